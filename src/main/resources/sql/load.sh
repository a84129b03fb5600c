#!/usr/bin/env bash
# Creates the database (default: mro) anew and loads the schema and seed files in name order:
# 01-49 tables and rows, 50 the metadata of every table, 51-99 what the metadata adds to that
# (record and field classes, titles, domains, relations).
# Usage: bash src/main/resources/sql/load.sh [database]
set -euo pipefail
db="${1:-mro}"
cd "$(dirname "$0")"
client=$(command -v mariadb || command -v mysql)
conn=(-h 127.0.0.1 -P 3306 -u root --default-character-set=utf8mb4)
"$client" "${conn[@]}" -e "drop database if exists \`$db\`; create database \`$db\` character set utf8mb4"
for f in [0-9]*.sql; do
  "$client" "${conn[@]}" "$db" < "$f"
done
