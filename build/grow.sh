#!/usr/bin/env bash
# Brings into build/sources.list every file of src/main/java that compiles with the others:
# starts from all files (or the paths given as arguments, plus those already listed), compiles
# them with kotlinc and javac, drops each file that shows an error, and repeats until the rest
# compiles. Run build/gaps.sh once first (it resolves the class path).
set -eu
cd "$(dirname "$0")/.."
G=target/gaps
W=target/grow
mkdir -p "$W"
cp="$(cat "$G/cp.txt"):$(ls target/aar-x/*/classes.jar target/aar-x/*/libs/*.jar 2>/dev/null | tr '\n' ':')"
lombok=$(tr ':' '\n' < "$G/cp.txt" | grep lombok)
if [ $# -gt 0 ]; then
  { grep -v '^[[:space:]]*#' build/sources.list || true; printf '%s\n' "$@"; } | sed '/^[[:space:]]*$/d' | sort -u > "$W/cand.txt"
else
  (cd src/main/java && find . -name '*.java' -o -name '*.kt' | sed 's|^\./||') | sort > "$W/cand.txt"
fi
round=0
while :; do
  round=$((round + 1))
  rm -rf "$W/src" "$W/kotlin" "$W/classes"
  mkdir -p "$W/src" "$W/kotlin" "$W/classes"
  tar -C src/main/java -cf - --no-recursion -T "$W/cand.txt" | tar -C "$W/src" -xf -
  : > "$W/bad.txt"
  if grep -q '\.kt$' "$W/cand.txt"; then
    java -Xmx6g -cp "$(cat "$G/kotlinc-cp.txt")" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
      -jvm-target 17 -no-reflect -cp "$cp" -d "$W/kotlin" \
      "$W/src" stubs/java target/generated-sources/r > "$W/kotlin.txt" 2>&1 || true
    grep -o "^$W/src/[^:]*\.kt" "$W/kotlin.txt" | sed "s|^$W/src/||" | sort -u >> "$W/bad.txt" || true
  fi
  if [ ! -s "$W/bad.txt" ]; then
    find "$W/src" stubs/java target/generated-sources/r -name '*.java' > "$W/java-files.txt"
    javac -J-Xmx6g -Xmaxerrs 100000 -nowarn -encoding UTF-8 --release 17 -processorpath "$lombok" \
      -cp "$W/kotlin:$cp" -d "$W/classes" @"$W/java-files.txt" > "$W/javac.txt" 2>&1 || true
    grep -o "^$W/src/[^:]*\.java" "$W/javac.txt" | sed "s|^$W/src/||" | sort -u >> "$W/bad.txt" || true
    if grep -q ': error:' "$W/javac.txt" && [ ! -s "$W/bad.txt" ]; then
      echo "errors outside src/main/java:"; grep ': error:' "$W/javac.txt" | head; exit 1
    fi
  fi
  n=$(wc -l < "$W/bad.txt")
  echo "round $round: $(wc -l < "$W/cand.txt") files, $n with errors"
  [ "$n" -eq 0 ] && break
  grep -vxF -f "$W/bad.txt" "$W/cand.txt" > "$W/next.txt" || true
  mv "$W/next.txt" "$W/cand.txt"
done
{ echo '# Files of src/main/java that the build compiles, one path per line (build/grow.sh adds to it).'; cat "$W/cand.txt"; } > build/sources.list
echo "build/sources.list: $(wc -l < "$W/cand.txt") files"
