#!/usr/bin/env bash
# Starts the app in Robolectric (see run/java/.../StartApp.kt) with the stand-in server on this
# machine. usage: bash run/start.sh [actions file] [output folder]
set -euo pipefail
cd "$(dirname "$0")/.."
actions=${1:-}
shots=$(realpath -m "${2:-shots}")
args=(-Dshots="$shots")
[ -n "$actions" ] && args+=(-Dactions="$(realpath "$actions")")
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false "${args[@]}"
echo "screens written to $shots"
