#!/bin/bash
# Runs first in generate-sources. Copies the sources to compile (src/main/java and each source root
# stubs/<name>/) into target/staged, less the files named in src/build/excluded.txt (one path a line,
# from the project root): the first-commit files that do not compile yet. The list only shrinks.
set -eu
T=target/staged
rm -rf $T; mkdir -p $T
for d in src/main/java stubs/*/; do
  [ -d "$d" ] && cp -r "$d"/. $T/
done
find $T -type f ! -name '*.java' ! -name '*.kt' -delete
if [ -f src/build/excluded.txt ]; then
  sed -n -e 's#^src/main/java/##p' -e 's#^stubs/[^/]*/##p' src/build/excluded.txt | while read -r f; do rm -f "$T/$f"; done
fi
