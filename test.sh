#!/bin/sh
# README command (a), as root.
set -e
command -v mariadbd >/dev/null || { apt-get update && apt-get install -y mariadb-server; }
mariadb-admin -s ping || { rm -f /run/mysqld/*.pid; service mariadb start; }
mariadb -e "CREATE DATABASE IF NOT EXISTS oss; GRANT ALL ON oss.* TO oss@localhost IDENTIFIED BY 'oss'"
mariadb oss < src/main/resources/oss.sql
export OSS_JDBC_URL=jdbc:mariadb://localhost/oss OSS_JDBC_USERNAME=oss OSS_JDBC_PASSWORD=oss
mvn -B -ntp test
