#!/bin/bash
# Unpacks the AARs (classes into target/classes); Debian's aapt makes R and the resources Robolectric reads.
set -e
cd "$(dirname "$0")/.."
rm -rf target/aars target/r
mkdir -p target/aars target/classes target/test-classes/com/android/tools target/r
res=() packages=()
for aar in target/aar/*.aar; do
    d=target/aars/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    [ ! -f "$d/classes.jar" ] || unzip -qo "$d/classes.jar" -d target/classes
    if [ -d "$d/res" ]; then
        res+=(-S "$d/res")
        packages+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml"))
    fi
done
aapt package -f -m --auto-add-overlay -J target/r -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -F target/app.ap_
printf 'android_resource_apk=%s/target/app.ap_\nandroid_merged_manifest=%s/src/main/AndroidManifest.xml\n' "$PWD" "$PWD" \
    > target/test-classes/com/android/tools/test_config.properties
