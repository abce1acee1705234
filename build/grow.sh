#!/usr/bin/env bash
# Brings into build/sources.list every file of src/main/java and stubs/java that compiles with the others:
# starts from all files (or the paths given as arguments, plus those already listed), compiles
# them with kotlinc and javac, drops each file that shows an error, and repeats until the rest
# compiles. Run build/gaps.sh once first (it resolves the class path).
# GROW_DIR (work folder) and GROW_LIST (the list to read and write) can point elsewhere.
set -eu
cd "$(dirname "$0")/.."
G=target/gaps
W=${GROW_DIR:-target/grow}
LIST=${GROW_LIST:-build/sources.list}
mkdir -p "$W"
cp="$(cat "$G/cp.txt"):$(ls target/aar-x/*/classes.jar target/aar-x/*/libs/*.jar 2>/dev/null | tr '\n' ':')"
lombok=$(tr ':' '\n' < "$G/cp.txt" | grep lombok)
if [ $# -gt 0 ]; then
  { grep -v '^[[:space:]]*#' "$LIST" || true; printf '%s\n' "$@"; } | sed '/^[[:space:]]*$/d' | sort -u > "$W/cand.txt"
else
  find src/main/java stubs/java -name '*.java' -o -name '*.kt' | sort > "$W/cand.txt"
fi
bash build/r.sh "$W"
round=0
while :; do
  round=$((round + 1))
  rm -rf "$W/src" "$W/kotlin" "$W/classes"
  mkdir -p "$W/src" "$W/kotlin" "$W/classes"
  tar -cf - --no-recursion -T "$W/cand.txt" | tar -C "$W/src" -xf -
  mkdir -p "$W/src/src/main/java" "$W/src/stubs/java"
  : > "$W/bad.txt"
  if grep -q '\.kt$' "$W/cand.txt"; then
    java -Xmx6g -cp "$(cat "$G/kotlinc-cp.txt")" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
      -jvm-target 17 -no-reflect -Xnullability-annotations=@android.annotation:ignore -cp "$cp" -d "$W/kotlin" \
      "$W/src/src/main/java" "$W/src/stubs/java" "$W/r" > "$W/kotlin.txt" 2>&1 || true
    grep ': error:' "$W/kotlin.txt" | grep -o "^$W/src/[^:]*\.kt" | sed "s|^$W/src/||" | sort -u >> "$W/bad.txt" || true
  fi
  if [ ! -s "$W/bad.txt" ]; then
    find "$W/src" "$W/r" -name '*.java' > "$W/java-files.txt"
    javac -J-Xmx6g -Xmaxerrs 100000 -XDshould-stop.ifError=FLOW -nowarn -encoding UTF-8 --release 17 -processorpath "$lombok" \
      -cp "$W/kotlin:$cp" -d "$W/classes" @"$W/java-files.txt" > "$W/javac.txt" 2>&1 || true
    grep ': error:' "$W/javac.txt" | grep -o "^$W/src/[^:]*\.java" | sed "s|^$W/src/||" | sort -u >> "$W/bad.txt" || true
    if grep -q ': error:' "$W/javac.txt" && [ ! -s "$W/bad.txt" ]; then
      echo "errors outside the listed files:"; grep ': error:' "$W/javac.txt" | head; exit 1
    fi
  fi
  cp "$W/bad.txt" "$W/bad-$round.txt"
  n=$(wc -l < "$W/bad.txt")
  echo "round $round: $(wc -l < "$W/cand.txt") files, $n with errors"
  [ "$n" -eq 0 ] && break
  grep -vxF -f "$W/bad.txt" "$W/cand.txt" > "$W/next.txt" || true
  mv "$W/next.txt" "$W/cand.txt"
done
{ echo '# Files of src/main/java and stubs/java that the build compiles, one path per line (build/grow.sh adds to it).'; cat "$W/cand.txt"; } > "$LIST"
echo "$LIST: $(wc -l < "$W/cand.txt") files"
