#!/usr/bin/env bash
# Copies the project's sources (src/main/java, stubs/ but stubs/servers, which the tests compile) into one tree for the compilers,
# leaving out every file that build-excludes.txt names (first field of each line; # starts a comment).
set -euo pipefail
ROOT="$1"; OUT="$2"
rm -rf "$OUT"; mkdir -p "$OUT"
EX=$(mktemp); sed -e 's/#.*//' -e 's/[[:space:]].*//' "$ROOT/build-excludes.txt" | grep -v '^$' | sort -u > "$EX" || true
for base in src/main/java stubs; do
  [ -d "$ROOT/$base" ] || continue
  (cd "$ROOT" && find "$base" -path stubs/servers -prune -o -type f \( -name '*.kt' -o -name '*.java' \) -print) | sort | comm -23 - "$EX" | while read -r f; do
    rel=${f#"$base"/}; mkdir -p "$OUT/$(dirname "$rel")"; cp "$ROOT/$f" "$OUT/$rel"
  done
done
rm -f "$EX"
