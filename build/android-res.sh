#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar (their classes into target/classes), then runs
# aapt once: R.java for the app and each AAR package, and the resource APK that Robolectric loads.
set -euo pipefail
framework_res=$1
cd "$(dirname "$0")/.."
target=$PWD/target
mkdir -p "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
res_dirs=() packages=()
for aar in "$target"/aar/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir" && unzip -q -o "$aar" -d "$dir"
  [[ -f $dir/classes.jar ]] && unzip -qq -o "$dir/classes.jar" -d "$target/classes"
  [[ -d $dir/res ]] && res_dirs+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_dirs[@]}" \
  -A src/main/assets -I "$framework_res" -J "$target/generated-sources/r" -F "$target/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
cat >"$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.syrevel.lovestories
PROPS
