#!/bin/bash
# Starts the app (README, "Start the app"): builds what is needed, then runs the start session under
# Robolectric with the stand-in server. An argument names another activity to start from.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q test-compile dependency:build-classpath -pl app -am -Dmdep.includeScope=test \
    -Dmdep.outputFile="$PWD/app/target/start.classpath" >&2
exec java -Xmx2g -cp "app/target/test-classes:app/target/classes:$(cat app/target/start.classpath)" \
    com.selsato.start.StartApp "$@"
