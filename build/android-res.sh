#!/usr/bin/env bash
# The Android part of the Maven build (run by maven-antrun-plugin in generate-sources):
# AAR classes, jetified support-library AARs, aapt2 resources with the committed ids,
# library R classes and Robolectric's test_config.properties.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt2 >/dev/null || [ ! -f "$FRAMEWORK" ]; then
  echo "aapt2 or framework-res missing: apt-get update && apt-get install -y aapt android-framework-res" >&2; exit 1
fi
COMMITTED_R="com/sx/flyfish/R.java com/evterio/mvvmlibs/R.java com/app/player/R.java q/rorbin/badgeview/R.java"

# AARs: the support-library ones jetified, then classes into target/classes (test-only ones into test-classes)
mkdir -p $T/aar-jetified $T/classes $T/test-classes
JET=()
for f in $T/aar-files/main/*.aar; do
  n=$(basename "$f")
  case "$n" in arouter-api-*|refresh-*|ultraviewpager-*)
    [ -f "$T/aar-jetified/$n" ] || JET+=("$f" "$T/aar-jetified/$n");;
  esac
done
if [ ${#JET[@]} -gt 0 ]; then java -cp "$JETIFIER_CP" build/Jetify.java "${JET[@]}"; fi
unpack() { # aar, destination of classes
  local d=$T/aar/$(basename "$1" .aar)
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -qo "$1" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$2"
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2"; done
  fi
  true
}
AARS=()
for f in $T/aar-files/main/*.aar; do
  n=$(basename "$f"); [ -f "$T/aar-jetified/$n" ] && f=$T/aar-jetified/$n
  unpack "$f" $T/classes; AARS+=("$T/aar/$(basename "$n" .aar)")
done
# the WeChat SDK's classes (version 51) have no stack map frames (enough for dex, refused by the JVM's verifier):
# marked version 50, the JVM verifies them by type inference
for c in $(find $T/classes/com/tencent/mm/opensdk -name '*.class'); do printf '\x00\x32' | dd of="$c" bs=1 seek=6 count=2 conv=notrunc status=none; done
for f in $T/aar-files/test/*.aar; do
  [ -f "$T/aar-files/main/$(basename "$f")" ] || unpack "$f" $T/test-classes
done

# resources: compile each AAR's res and the app's, link once with the committed ids
mkdir -p $T/flat
LINK=()
PKGS=()
for d in "${AARS[@]}"; do
  n=$(basename "$d")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    [ -f "$T/flat/$n.zip" ] || aapt2 compile --dir "$d/res" -o "$T/flat/$n.zip"
    LINK+=(-R "$T/flat/$n.zip")
  fi
  if [ -s "$d/R.txt" ]; then
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
# the stand-ins' resources, then the app's (the last overlay wins)
rm -f $T/flat/stubs.zip $T/flat/app.zip
if [ -d stubs/res ]; then aapt2 compile --dir stubs/res -o $T/flat/stubs.zip; LINK+=(-R $T/flat/stubs.zip); fi
aapt2 compile --dir src/main/res -o $T/flat/app.zip
LINK+=(-R $T/flat/app.zip)
PKGS+=(com.lxj.xpopupext)

# --stable-ids from the committed R files; a style's R name maps back to its dotted name in res
grep -ho '<style name="[^"]*"' -r src/main/res | sed 's/<style name="//; s/"$//' > $T/style-names.txt || true
(cd src/main/java && cat $COMMITTED_R) | awk -v styles=$T/style-names.txt '
  BEGIN { while ((getline s < styles) > 0) { k = s; gsub(/[.-]/, "_", k); style[k] = s } }
  /static final class/ { type = $5; next }
  type != "styleable" && /public static final int [A-Za-z_0-9]+ *=/ {
    name = $5; v = $7; sub(/;.*/, "", v)
    if (v !~ /^0x/) v = sprintf("0x%08x", v)
    if (type == "style") { if (!(name in style)) next; name = style[name] }
    print "com.sx.flyfish:" type "/" name " = " v
  }' | sort -u > $T/stable-ids.txt

rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
EXTRA=$(printf '%s\n' "${PKGS[@]}" | grep -vxE 'com\.sx\.flyfish|com\.evterio\.mvvmlibs|com\.app\.player|q\.rorbin\.badgeview' | sort -u | paste -sd: -)
aapt2 link -o $T/resources.ap_ -I "$FRAMEWORK" --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  "${LINK[@]}" --stable-ids $T/stable-ids.txt --java $T/generated-sources/r --extra-packages "$EXTRA" \
  --min-sdk-version 23 --target-sdk-version 29
# the app's R is committed: aapt2's own copy stays out of the compile
mkdir -p $T/aapt-app-r && mv $T/generated-sources/r/com/sx/flyfish/R.java $T/aapt-app-r/R.java

# Robolectric finds the manifest and resources through this file
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.sx.flyfish
PROPS
