#!/usr/bin/env bash
# Lists every remaining gap: compiles all of src/main/java (not only build/sources.list) with
# kotlinc, then javac -Xmaxerrs 100000. Output: target/gaps/kotlin.txt and target/gaps/javac.txt.
set -eu
cd "$(dirname "$0")/.."
G=target/gaps
mkdir -p "$G"
mvn -q -B initialize dependency:build-classpath -Dmdep.includeScope=compile -Dmdep.outputFile="$G/cp.txt"
bash build/prepare.sh
mvn -q -B -f build/kotlinc-pom.xml dependency:build-classpath -Dmdep.outputFile="$(pwd)/$G/kotlinc-cp.txt"
cp="$(cat "$G/cp.txt"):$(ls target/aar-x/*/classes.jar target/aar-x/*/libs/*.jar 2>/dev/null | tr '\n' ':')"
rm -rf "$G/kotlin" "$G/classes"
mkdir -p "$G/kotlin" "$G/classes"
java -Xmx6g -cp "$(cat "$G/kotlinc-cp.txt")" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
  -jvm-target 17 -no-reflect -Xnullability-annotations=@android.annotation:ignore -cp "$cp" -d "$G/kotlin" \
  src/main/java stubs/java target/generated-sources/r > "$G/kotlin.txt" 2>&1 || true
echo "kotlinc: $(grep -c 'error:' "$G/kotlin.txt" || true) errors (see $G/kotlin.txt)"
find src/main/java stubs/java target/generated-sources/r -name '*.java' > "$G/java-files.txt"
lombok=$(tr ':' '\n' < "$G/cp.txt" | grep lombok)
javac -J-Xmx6g -Xmaxerrs 100000 -nowarn -encoding UTF-8 --release 17 -processorpath "$lombok" \
  -cp "$G/kotlin:$cp" -d "$G/classes" @"$G/java-files.txt" > "$G/javac.txt" 2>&1 || true
echo "javac: $(grep -c ': error:' "$G/javac.txt" || true) errors (see $G/javac.txt)"
