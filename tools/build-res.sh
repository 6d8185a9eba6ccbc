#!/usr/bin/env bash
# Resource step of the Maven build (run by exec-maven-plugin in generate-sources):
# unpacks the AARs that maven-dependency-plugin copied to $TARGET/aars (classes into $TARGET/classes, so that kapt,
# kotlinc, javac and the tests see them), compiles their res/ and the app's with Debian's aapt2, links all into
# $TARGET/app.ap_ and writes one R class per package to $TARGET/generated-sources/r.
# Usage: tools/build-res.sh <project dir> <build dir>
set -euo pipefail
BASE=$1; TARGET=$2
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
AAR=$TARGET/aar; COMPILED=$TARGET/res-compiled; GEN=$TARGET/generated-sources/r
# a fresh classes folder each build: kapt reads it, and Hilt skips a root it finds processed there
rm -rf "$TARGET/classes"
mkdir -p "$AAR" "$COMPILED" "$TARGET/classes" "$TARGET/test-classes"
packages=(); libs=()
for aar in "$TARGET"/aars/*.aar; do
  name=$(basename "$aar" .aar); dir=$AAR/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
    # Debian's aapt2 (API 29) cannot read these: see ../shared/android-build.md
    if [ -d "$dir/res" ]; then
      find "$dir/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?' -exec rm -rf {} +
      python3 "$BASE/tools/unmacro.py" "$dir/res"
    fi
  fi
  # classes: androidx.test:monitor only for the tests, the rest for main
  out=$TARGET/classes; case $name in monitor-*) out=$TARGET/test-classes;; esac
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$out"
  for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"; done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    [ -f "$COMPILED/$name.zip" ] || aapt2 compile --dir "$dir/res" -o "$COMPILED/$name.zip"
    libs+=(-R "$COMPILED/$name.zip")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
rm -f "$COMPILED/app.zip"
aapt2 compile --dir "$BASE/src/main/res" -o "$COMPILED/app.zip"
stable=(); [ -f "$BASE/src/main/res-stable-ids.txt" ] && stable=(--stable-ids "$BASE/src/main/res-stable-ids.txt")
rm -rf "$GEN"; mkdir -p "$GEN"
extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -I "$FRAMEWORK" --manifest "$BASE/src/main/AndroidManifest.xml" "${libs[@]}" -R "$COMPILED/app.zip" \
  -A "$BASE/src/main/assets" --auto-add-overlay "${stable[@]}" -o "$TARGET/app.ap_" --java "$GEN" --extra-packages "$extra"
# androidx.core reads R.styleable.ColorStateListItem_android_lStar, whose attr this aapt2 lacks: alias it
find "$GEN" -name R.java -exec sed -i \
  's/^\( *\)public static final int ColorStateListItem_lStar=\([0-9]*\);/&\n\1public static final int ColorStateListItem_android_lStar=\2;/' {} +
