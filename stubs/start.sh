#!/bin/sh
# Starts MariaDB with the database and user obbelor, and stubs/wxpay.py, the WeChat Pay stand-in, on port 8090.
set -e
command -v mysqld >/dev/null || { apt-get update -q && DEBIAN_FRONTEND=noninteractive apt-get install -y -q mariadb-server; }
if ! mysqladmin ping >/dev/null 2>&1; then
    mkdir -p /run/mysqld && chown mysql /run/mysqld
    mysqld_safe >/dev/null 2>&1 &
    until mysqladmin ping >/dev/null 2>&1; do sleep 1; done
fi
mysql -e "create database if not exists obbelor character set utf8mb4;
create user if not exists obbelor@localhost identified by 'obbelor';
grant all on obbelor.* to obbelor@localhost;"
nohup python3 stubs/wxpay.py 8090 >/tmp/wxpay.log 2>&1 &
