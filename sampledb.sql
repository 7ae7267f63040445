CREATE DATABASE IF NOT EXISTS sampledb;
USE sampledb;

DROP TABLE IF EXISTS fact_in_artikelen;
DROP TABLE IF EXISTS fact_in;

CREATE TABLE fact_in (
    id INT PRIMARY KEY,
    dfaid INT
);

CREATE TABLE fact_in_artikelen (
    fact_nr INT,
    artikel VARCHAR(50),
    aantal INT,
    PRIMARY KEY (fact_nr, artikel)
);

INSERT INTO fact_in (id, dfaid) VALUES (90856, 110712), (90857, 110713);
INSERT INTO fact_in_artikelen (fact_nr, artikel, aantal) VALUES
    (90856, 'bout', 10),
    (90856, 'moer', 20),
    (90857, 'ring', 5);
