CREATE TABLE IF NOT EXISTS oss_identity_config (
id VARCHAR(64) PRIMARY KEY,
endpoint VARCHAR(255),
bucket VARCHAR(255),
access_key_id VARCHAR(255),
access_key_secret VARCHAR(255)
);
CREATE TABLE IF NOT EXISTS oss_video (
wid VARCHAR(64) PRIMARY KEY,
title VARCHAR(255),
url VARCHAR(1024),
duration INT
);
CREATE TABLE IF NOT EXISTS sms_verification_code (
id INT AUTO_INCREMENT PRIMARY KEY,
phone VARCHAR(32),
app VARCHAR(64),
model VARCHAR(64),
code VARCHAR(16),
expire_time BIGINT,
last_send BIGINT
);
