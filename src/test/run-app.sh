#!/usr/bin/env bash
# Starts the app under Robolectric with the test classpath and surefire's argLine, pointed at the
# server stand-in (OTT_URL, default http://127.0.0.1:8080/), and drives it with keys from standard
# input (com.obvobex.tv.AppRunner). Run `mvn -B -q test-compile` first; see the README.
set -euo pipefail
top=$(cd "$(dirname "$0")/../.." && pwd)
cpf=$top/target/test-classpath.txt
[ -s "$cpf" ] && [ "$cpf" -nt "$top/pom.xml" ] ||
  mvn -B -q -f "$top/pom.xml" dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile="$cpf" >&2
deps=$(tr ':' '\n' < "$cpf" | grep -v '\.aar$' | paste -sd:)
argline=$(sed -n 's:.*<argLine>\(.*\)</argLine>.*:\1:p' "$top/pom.xml" | head -1)
# shellcheck disable=SC2086
exec java $argline -Dott.url="${OTT_URL:-http://127.0.0.1:8080/}" \
  -cp "$top/target/test-classes:$top/target/classes:$deps" com.obvobex.tv.AppRunnerKt
