#!/usr/bin/env bash
# Puts the AAR libraries' classes on the class path, makes R and the resource apk with Debian's aapt,
# and writes the test_config.properties that lets Robolectric load the app's resources.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$(mkdir -p "${1:-target}" && cd "${1:-target}" && pwd)
rm -rf "$T/aar-res" "$T/generated-sources/r"
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/aar-res" "$T/generated-sources/r"
res_args=(-S src/main/res)
packages=()
for aar in "$T"/aars/*/*.aar; do
  [ -e "$aar" ] || continue
  scope=$(basename "$(dirname "$aar")")
  name=$(basename "$aar" .aar)
  dest="$T/classes"; [ "$scope" = test ] && dest="$T/test-classes"
  work="$T/aar-res/$name"
  mkdir -p "$work"
  unzip -qo "$aar" -d "$work"
  for jar in "$work"/classes.jar "$work"/libs/*.jar; do
    [ -e "$jar" ] && unzip -qo "$jar" -d "$dest"
  done
  if [ "$scope" != test ] && [ -d "$work/res" ] && [ -n "$(ls -A "$work/res")" ]; then
    res_args+=(-S "$work/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$work/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay ${extra:+--extra-packages "$extra"} \
  -M src/main/AndroidManifest.xml "${res_args[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
root=$(pwd)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.melrinor.flashlight
PROPS
