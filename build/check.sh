#!/usr/bin/env bash
# Compiles the whole tree (or only the .java files given, with the rest reached through
# -sourcepath) into a folder of its own, so several checks can run side by side:
#   bash build/check.sh OUT [file.java ...]
# Writes OUT/r (R from src/main/res), OUT/kotlin.txt and OUT/javac.txt. Needs build/gaps.sh to
# have run once (it resolves the class path and unpacks the AARs).
set -eu
cd "$(dirname "$0")/.."
OUT=$1; shift
G=target/gaps
mkdir -p "$OUT"
cp="$(cat "$G/cp.txt"):$(ls target/aar-x/*/classes.jar target/aar-x/*/libs/*.jar 2>/dev/null | tr '\n' ':')"
rm -rf "$OUT/kotlin" "$OUT/classes"
mkdir -p "$OUT/kotlin" "$OUT/classes"
bash build/r.sh "$OUT"
# Kotlin: all .kt files; those with errors are then left out (at most ten rounds), so that javac
# sees the Kotlin classes that do compile. kotlin.txt keeps the first round's errors.
find src/main/java stubs/java -name '*.kt' | sort > "$OUT/kt-files.txt"
for round in 1 2 3 4 5 6 7 8 9 10; do
  rm -rf "$OUT/kotlin"; mkdir -p "$OUT/kotlin"
  java -Xmx3g -cp "$(cat "$G/kotlinc-cp.txt")" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
    -jvm-target 17 -no-reflect -Xnullability-annotations=@android.annotation:ignore -cp "$cp" -d "$OUT/kotlin" \
    -Xjava-source-roots=src/main/java,stubs/java,"$OUT/r" @"$OUT/kt-files.txt" > "$OUT/kotlin-$round.txt" 2>&1 || true
  [ "$round" = 1 ] && cp "$OUT/kotlin-1.txt" "$OUT/kotlin.txt"
  grep ': error:' "$OUT/kotlin-$round.txt" | grep -o '^[^ :]*\.kt' | sort -u > "$OUT/kt-bad.txt" || true
  [ -s "$OUT/kt-bad.txt" ] || break
  grep -vxF -f "$OUT/kt-bad.txt" "$OUT/kt-files.txt" > "$OUT/kt-next.txt" || true
  mv "$OUT/kt-next.txt" "$OUT/kt-files.txt"
done
echo "kotlinc: $(grep -c ' error:' "$OUT/kotlin.txt" || true) errors (see $OUT/kotlin.txt); $(wc -l < "$OUT/kt-files.txt") .kt files compiled for javac"
if [ $# -gt 0 ]; then
  printf '%s\n' "$@" > "$OUT/java-files.txt"
else
  find src/main/java stubs/java "$OUT/r" -name '*.java' > "$OUT/java-files.txt"
fi
lombok=$(tr ':' '\n' < "$G/cp.txt" | grep lombok)
javac -J-Xmx3g -Xmaxerrs 100000 -nowarn -encoding UTF-8 --release 17 -processorpath "$lombok" \
  -sourcepath "src/main/java:stubs/java:$OUT/r" -cp "$OUT/kotlin:$cp" -d "$OUT/classes" \
  @"$OUT/java-files.txt" > "$OUT/javac.txt" 2>&1 || true
echo "javac: $(grep -c ': error:' "$OUT/javac.txt" || true) errors (see $OUT/javac.txt)"
