#!/bin/bash
# Runs first in generate-sources. Copies the sources to compile (src/main/java and each source root
# stubs/<name>/) into target/staged, the one source directory kotlinc and javac compile.
set -eu
T=target/staged
rm -rf $T; mkdir -p $T
for d in src/main/java stubs/*/; do
  [ -d "$d" ] && cp -r "$d"/. $T/
done
find $T -type f ! -name '*.java' ! -name '*.kt' -delete
