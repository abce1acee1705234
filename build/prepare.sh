#!/usr/bin/env bash
# Runs in Maven's generate-sources phase. It
#  1. copies the files that build/sources.list (or the list given third) names, from src/main/java
#     and stubs/java, to target/build-src, so the compilers see those files and no other;
#  2. puts the classes of each AAR (classes.jar, libs/*.jar) into target/classes, where both
#     compilers and the tests find them (those of test-only AARs into target/test-classes);
#  3. runs Debian's aapt over the app's and the libraries' resources: R for the app and for each
#     library package, and the resource package that Robolectric loads;
#  4. makes what the back-end stand-in (stubs/server) needs: see the end.
set -eu
FRAMEWORK=${1:-/usr/share/android-framework-res/framework-res.apk}
T=$(realpath -m "${2:-target}")
LIST=$(realpath -m "${3:-build/sources.list}")
STUB_ADDRESS=${4:-127.0.0.1}
cd "$(dirname "$0")/.."

rm -rf "$T/build-src"
mkdir -p "$T/build-src" "$T/classes"
{ grep -v '^[[:space:]]*#' "$LIST" || true; } | sed '/^[[:space:]]*$/d' > "$T/sources.txt"
tar -cf - --no-recursion -T "$T/sources.txt" | tar -C "$T/build-src" -xf -
mkdir -p "$T/build-src/src/main/java" "$T/build-src/stubs/java"

mkdir -p "$T/aar-x"
packages=()
res_args=()
for aar in "$T"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar-x/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    # aapt v1 knows platforms up to API 29: leave out what needs a newer one.
    if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
      python3 build/filter_res.py "$dir/res" "$dir/res29"
    fi
  fi
  if [ ! -f "$T/classes/.aar-$name" ]; then
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$T/classes" -x 'META-INF/*' 'module-info.class' 2>/dev/null || true; fi
    done
    touch "$T/classes/.aar-$name"
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  # The old android.support AARs give classes and R only: their res repeat androidx's.
  if [ -d "$dir/res29" ] && [ -n "$(ls -A "$dir/res29")" ] && [[ $name != com.android.support.* ]]; then
    packages+=("$pkg")
    res_args+=(-S "$dir/res29")
  elif [ -f "$dir/R.txt" ] && [ -s "$dir/R.txt" ]; then
    packages+=("$pkg")
  fi
done

# AARs that only the tests use (Robolectric's androidx.test parts) go to target/test-classes.
mkdir -p "$T/test-classes"
for aar in "$T"/aar-test/*.aar; do
  name=$(basename "$aar" .aar)
  if [ ! -f "$T/aar/$name.aar" ] && [ ! -f "$T/test-classes/.aar-$name" ]; then
    mkdir -p "$T/aar-x/$name"
    unzip -q -o "$aar" -d "$T/aar-x/$name"
    touch "$T/test-classes/.aar-$name"
    unzip -q -o "$T/aar-x/$name/classes.jar" -d "$T/test-classes" -x 'META-INF/*' 2>/dev/null || true
  fi
done

mkdir -p "$T/generated-sources/r" "$T/generated-test-resources/com/android/tools"
app_res=()
[ -d src/main/res ] && app_res=(-S src/main/res)
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${app_res[@]}" "${res_args[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" --extra-packages "$extra" \
  -F "$T/resources.ap_"
# androidx.core reads android:lStar (API 31), which aapt v1 can't declare: it reads app:lStar instead.
find "$T/generated-sources/r" -name R.java -exec sed -i -E 's/^( *public static final int )(\w+)_lStar = ([0-9]+);/&\n\1\2_android_lStar = \3;/' {} +

root=$(pwd)
cat > "$T/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_resource_apk=$T/resources.ap_
android_custom_package=com.adssecurity.adsaniware
PROPS

# The back-end stand-in: a self-signed certificate (keytool) for the host names in
# stubs/server/hostnames, a trust store holding it for the test JVM (javax.net.ssl.trustStore), and
# a hosts file mapping those names to the stand-in's address (jdk.net.hosts.file).
S="$T/stubserver"
mkdir -p "$S"
names=$(grep -v '^[[:space:]]*#' stubs/server/hostnames | sed '/^[[:space:]]*$/d')
if [ ! -f "$S/trust.p12" ] || [ stubs/server/hostnames -nt "$S/trust.p12" ]; then
  rm -f "$S/server.p12" "$S/server.crt" "$S/trust.p12"
  san=$(for n in $names; do printf 'dns:%s,' "$n"; done)
  keytool -genkeypair -alias stubserver -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=rs.service.example" \
    -ext "SAN=${san%,}" -keystore "$S/server.p12" -storetype PKCS12 -storepass changeit -keypass changeit 2>/dev/null
  keytool -exportcert -rfc -alias stubserver -keystore "$S/server.p12" -storepass changeit -file "$S/server.crt" 2>/dev/null
  keytool -importcert -noprompt -alias stubserver -file "$S/server.crt" -keystore "$S/trust.p12" \
    -storetype PKCS12 -storepass changeit 2>/dev/null
fi
{ echo "127.0.0.1 localhost $(hostname)"; for n in $names; do echo "$STUB_ADDRESS $n"; done; } > "$S/hosts"
