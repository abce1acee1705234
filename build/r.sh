#!/usr/bin/env bash
# Generates R (app and library packages) from the current src/main/res into OUT/r, for
# build/check.sh and build/grow.sh. Needs the AARs unpacked by build/prepare.sh.
set -eu
cd "$(dirname "$0")/.."
OUT=$1
rm -rf "$OUT/r"
mkdir -p "$OUT/r"
res_args=()
for d in target/aar-x/*/res29; do res_args+=(-S "$d"); done
app_res=()
[ -d src/main/res ] && app_res=(-S src/main/res)
extra=$(for d in target/aar-x/*/res29; do sed -n 's/.*package="\([^"]*\)".*/\1/p' "$(dirname "$d")/AndroidManifest.xml" | head -1; done | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  "${app_res[@]}" "${res_args[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$OUT/r" --extra-packages "$extra" > "$OUT/aapt.txt" 2>&1 || { grep -i error "$OUT/aapt.txt" | head -50; echo "aapt failed (see $OUT/aapt.txt)"; }
find "$OUT/r" -name R.java -exec sed -i -E 's/^( *public static final int )(\w+)_lStar = ([0-9]+);/&\n\1\2_android_lStar = \3;/' {} +
