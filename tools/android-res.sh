#!/usr/bin/env bash
# Build step run by Maven (antrun, generate-sources): unpacks the AAR dependencies that
# maven-dependency-plugin copied to target/aars, puts their classes on the class path (target/classes),
# and makes R and the resource APK (target/resources.ap_, read by Robolectric) with Debian's aapt
# from the app's resources and those of every library that has some.
set -euo pipefail
T=target
AAR=$T/aar
FIXED=$T/res-fixed
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$AAR" "$T/classes"

# Classes only (no resources worth an R): the support-library classes that Glide 3 names, and rxandroid.
classes_only() { case "$1" in support-*|viewmodel-1.*|rxandroid-*) return 0 ;; *) return 1 ;; esac; }

if [ ! -f "$T/classes/.aar-classes" ]; then
  for f in "$T"/aars/*.aar; do
    n=$(basename "$f" .aar)
    rm -rf "${AAR:?}/$n" && unzip -q -o "$f" -d "$AAR/$n"
  done
  # support classes first, so that androidx's copies of the classes they share win
  for d in "$AAR"/support-* "$AAR"/*; do
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$T/classes" -x 'META-INF/*'
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$T/classes" -x 'META-INF/*'; done
  done
  touch "$T/classes/.aar-classes"
fi

APK=$T/resources.ap_
if [ -f "$APK" ] && [ -d "$T/generated-sources/r" ] && \
   [ -z "$(find pom.xml tools/android-res.sh src/main/AndroidManifest.xml src/main/res src/main/assets -newer "$APK" 2>/dev/null | head -1)" ]; then
  exit 0
fi

# aapt 10 reads no aapt2-era XML: copy each res folder and fix the three forms it rejects. Core's
# ColorStateListItem names android:lStar (API 31), which the API-29 framework lacks: it becomes an own attr
# android_lStar, so that R keeps the field ColorStateListItem_android_lStar that core's classes read.
rm -rf "$FIXED" && mkdir -p "$FIXED"
fix() {
  cp -r "$1" "$FIXED/$2"
  find "$FIXED/$2" -name '*.xml' -path '*/values*' -exec sed -i -E \
    -e 's/<id name=/<item type="id" name=/g' -e 's#</id>#</item>#g' \
    -e 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#g' \
    -e 's/(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"/\1/g' \
    -e 's/<attr format="[^"]*"[[:space:]]+(name="android:)/<attr \1/g' {} +
  find "$FIXED/$2" -name '*.xml' -path '*/layout*' -exec sed -i 's#"@id/#"@+id/#g' {} +
}
args=()
packages=()
fix src/main/res app
args+=(-S "$FIXED/app")
for d in "$AAR"/*; do
  n=$(basename "$d")
  classes_only "$n" && continue
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  fix "$d/res" "$n"
  args+=(-S "$FIXED/$n")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
[ -d src/main/assets ] && args+=(-A src/main/assets)
rm -rf "$T/generated-sources/r" && mkdir -p "$T/generated-sources/r"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK" "${args[@]}" \
  --extra-packages "$extra" -J "$T/generated-sources/r" -F "$APK"
