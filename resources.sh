#!/bin/bash
# Run by Maven: aapt makes R and Robolectric's resource package from src/main/res and the AARs' res.
set -e
shopt -s nullglob
cd target
for aar in aar/*/*.aar; do [ -d "${aar%/*}/res" ] || unzip -qo "$aar" -d "${aar%/*}"; done
# aapt 1 rejects three aapt2 forms in the AARs' res: <id name=>, format= on android: attributes, @id/ before its @+id/
find aar/*/res -name '*.xml' -exec sed -i -E 's/<id name=/<item type="id" name=/g; s/ format="[a-z|]+"( name="android:)/\1/g; s/"@id\//"@+id\//g' {} +
mkdir -p r test-classes/com/android/tools
for jar in aar/*/classes.jar aar/*/libs/*.jar; do unzip -qo "$jar" -d classes; done
packages=$(for res in aar/*/res; do sed -nE 's/.*package="([^"]+)".*/\1/p' "${res%/res}/AndroidManifest.xml"; done | paste -sd:)
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
    -S ../src/main/res $(printf -- '-S %s ' aar/*/res) -J r -F resources.ap_ --extra-packages "$packages"
javac -d classes $(find r -name '*.java')
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$PWD/../src/main/AndroidManifest.xml" "$PWD/resources.ap_" \
    > test-classes/com/android/tools/test_config.properties
