#!/usr/bin/env bash
# Starts (start) or stops (stop) the app's Parse server on 127.0.0.1:1337/parse, on a fresh
# PostgreSQL database on 127.0.0.1:5433. App id and client key match res/values/strings.xml.
set -e
cd "$(dirname "$0")"
run=/tmp/ricerecipes-server
pgbin=$(ls -d /usr/lib/postgresql/*/bin 2>/dev/null | tail -1)
if [ "$1" = stop ]; then
  [ -f $run/parse.pid ] && kill "$(cat $run/parse.pid)" 2>/dev/null || true
  [ -d $run/pg ] && su postgres -c "$pgbin/pg_ctl -D $run/pg -m fast stop" >/dev/null || true
  exit 0
fi
if [ -z "$pgbin" ]; then
  apt-get update -qq && apt-get install -y -qq postgresql >/dev/null
  pgbin=$(ls -d /usr/lib/postgresql/*/bin | tail -1)
fi
[ -d node_modules/parse-server ] || npm ci --no-audit --no-fund
rm -rf $run && mkdir -p $run && chown postgres $run
su postgres -c "$pgbin/initdb -D $run/pg -A trust -U postgres" >/dev/null
su postgres -c "$pgbin/pg_ctl -D $run/pg -l $run/pg.log -w start -o '-h 127.0.0.1 -p 5433 -k $run'" >/dev/null
node_modules/.bin/parse-server --appId ricerecipes --clientKey ricerecipes-client \
  --masterKey ricerecipes-master --databaseURI postgres://postgres@127.0.0.1:5433/postgres \
  --port 1337 --mountPath /parse > $run/parse.log 2>&1 &
echo $! > $run/parse.pid
for i in $(seq 60); do
  curl -sf http://127.0.0.1:1337/parse/health >/dev/null && exit 0
  sleep 1
done
cat $run/parse.log
exit 1
