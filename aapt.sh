#!/usr/bin/env bash
# Run by Maven at generate-sources: unpacks the AARs that target/aar holds, puts their classes on
# the class path, makes R with Debian's aapt and tells Robolectric where the resources are.
set -eu
cd "$(dirname "$0")"
res=() pkgs=()
for aar in target/aar/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir" && mkdir -p "$dir" target/classes
  unzip -q -o "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d target/classes
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
mkdir -p target/generated-sources/r target/test-classes/com/android/tools
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  ${extra:+--extra-packages "$extra"} -I /usr/share/android-framework-res/framework-res.apk \
  -J target/generated-sources/r -F target/resources.ap_
printf 'android_merged_manifest=src/main/AndroidManifest.xml\nandroid_resource_apk=target/resources.ap_\n' \
  > target/test-classes/com/android/tools/test_config.properties
