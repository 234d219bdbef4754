#!/bin/sh
# Starts what the program and its tests need here: MariaDB with the database and user obbelor.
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
