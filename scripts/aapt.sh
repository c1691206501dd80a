#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aars, puts their classes on the class path
# (target/classes, target/test-classes for test AARs), and links the app's and the libraries' resources with
# aapt into R classes (target/generated-sources/r) and a resource apk that Robolectric loads.
set -euo pipefail
framework_res="$1"
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/classes $t/test-classes/com/android/tools $t/generated-sources/r $t/aar
res_args=() pkgs=()
for scope in main test; do
  out=$t/classes; [ $scope = test ] && out=$t/test-classes
  for aar in $t/aars/$scope/*.aar; do
    [ -e "$aar" ] || continue
    d=$t/aar/$(basename "$aar" .aar)
    if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
      rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
      if [ "$(unzip -p "$d/classes.jar" | grep -ac 'android/support/')" != 0 ]; then
        java -cp "$t/jetifier/*" scripts/Jetify.java "$aar" "$t/aar/jetified.aar"
        rm -rf "$d"; mkdir -p "$d"; unzip -qo "$t/aar/jetified.aar" -d "$d"; rm "$t/aar/jetified.aar"
      fi
    fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d $out
    done
    if [ $scope = main ]; then
      [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res_args+=(-S "$d/res")
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
      [ -n "$pkg" ] && pkgs+=("$pkg")
    fi
  done
  rm -rf $out/META-INF
done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
# com.just.agentweb: its stand-in (stubs/libs) names resources of its own that the app's res provides
extra=$(printf '%s\n' "${pkgs[@]}" com.just.agentweb | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  "${assets[@]}" -I "$framework_res" -J $t/generated-sources/r -F $t/resources.ap_ --extra-packages "$extra"
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.seltavio.giftshop
PROPS
