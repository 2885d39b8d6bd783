#!/usr/bin/env bash
# Run by Maven in generate-sources. Maven puts no AAR on a class path, so this unpacks the
# AARs that the dependency plugin copied (target/aar/main, target/aar/test), puts their classes
# on the class path (test-only AARs on the test class path alone), links the app's resources
# with theirs through Debian's aapt, writes R for the app and each library package, and tells
# Robolectric where the resource package is.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-$PWD/target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar/x" "$T/generated-sources/r"
mkdir -p "$T/aar/x" "$T/aar/classes" "$T/aar-test-classes" "$T/classes" "$T/generated-sources/r" \
         "$T/test-classes/com/android/tools"

res=()
packages=()
for aar in "$T"/aar/test/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aar/x/$name
    unzip -qo "$aar" -d "$dir"
    if [ -f "$T/aar/main/$name.aar" ]; then dest=$T/aar/classes; else dest=$T/aar-test-classes; fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$dest"
    done
    if [ -f "$T/aar/main/$name.aar" ]; then
        [ -d "$dir/res" ] && res+=(-S "$dir/res")
        if [ -s "$dir/R.txt" ]; then
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
        fi
    fi
done
rm -rf "$T/aar/classes/META-INF" "$T/aar-test-classes/META-INF"
cp -r "$T/aar/classes/." "$T/classes/"

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" "${assets[@]}" \
    -I "$FRAMEWORK" -J "$T/generated-sources/r" --extra-packages "$extra" \
    -F "$T/resources.ap_"
# The project commits its own Manifest.java: aapt's would clash with it.
rm -f "$T/generated-sources/r/sa/gov/briterio/apps/Manifest.java"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=sa.gov.briterio.apps
EOF
