#!/bin/bash
# bring-in.sh [PATTERN...]: in a worktree, takes every excluded file whose path matches one of the grep -E
# patterns (all excluded files when none is given) out of build-excludes.txt, compiles, and puts back
# the files that fail (and those that fail through them) until the build compiles. Prints what came in.
set -u
cd "$(git rev-parse --show-toplevel)"
cp build-excludes.txt /tmp/bi.before.$$
if [ $# -gt 0 ]; then pat=$(IFS='|'; echo "$*"); grep -vE "$pat" /tmp/bi.before.$$ > build-excludes.txt || true
else grep '^#' /tmp/bi.before.$$ > build-excludes.txt; fi
for i in $(seq 1 30); do
  if ${MVN:-mvn} -q -o -B compile > /tmp/bi.log.$$ 2>&1; then break; fi
  grep -oE "target/build-src/[^:]+\.(kt|java)" /tmp/bi.log.$$ | sed 's#target/build-src/##' | sort -u > /tmp/bi.err.$$
  if [ ! -s /tmp/bi.err.$$ ]; then echo "bring-in: build fails outside the sources; see /tmp/bi.log.$$"; cp /tmp/bi.before.$$ build-excludes.txt; exit 1; fi
  echo "round $i: $(wc -l < /tmp/bi.err.$$) files fail, back to the list"
  { grep '^#' build-excludes.txt; { grep -v '^#' build-excludes.txt; cat /tmp/bi.err.$$; } | sort -u; } > /tmp/bi.new.$$
  mv /tmp/bi.new.$$ build-excludes.txt
done
echo "came in: $(comm -23 <(grep -v '^#' /tmp/bi.before.$$ | sort) <(grep -v '^#' build-excludes.txt | sort) | wc -l) files"
