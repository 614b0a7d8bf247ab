#!/usr/bin/env bash
# The Android half of the build, run by Maven in generate-sources: unpacks each AAR that Maven copied and
# puts its classes on the class path (test AARs on the test class path), makes R.java and the resource apk with Debian's
# aapt, writes the test_config.properties through which Robolectric loads that apk, and builds the app's JNI
# library (src/main/c) with gcc for this JVM into native/ (tests load it through java.library.path).
set -euo pipefail
target=$1 framework=$2 java_home=${3:-${JAVA_HOME:-}}
base=$(cd "$(dirname "$0")/.." && pwd)
res_args=() packages=(app.config)
unpack_classes() { # $1: unpacked AAR, $2: class folder
  for jar in "$1"/classes.jar "$1"/libs/*.jar; do
    [ -f "$jar" ] || continue
    if [ "$(unzip -p "$jar" | grep -ca 'android/support/v4')" != 0 ]; then
      # built against the old support library: point it at AndroidX first
      rm -rf "$1/jetified" && unzip -qo "$jar" -d "$1/jetified" && python3 "$base/build/jetify.py" "$1/jetified"
      cp -r "$1/jetified/." "$2"
    else
      unzip -qo "$jar" -d "$2"
    fi
  done
  return 0
}
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/gen"
for aar in "$target"/aar-files/*.aar "$target"/test-aar-files/*.aar; do
  [ -f "$aar" ] || continue
  dir=$target/$(basename "$(dirname "$aar")" -files)/$(basename "$aar" .aar)
  [ -d "$dir" ] || { mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"; }
done
for dir in "$target"/aar/*/; do
  unpack_classes "$dir" "$target/classes"
  [ -d "$dir/res" ] || continue
  # aapt 1 rejects <id name="x"/> in values files; it reads the same id as <item type="id" .../>
  find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<id name="([^"]+)"[[:space:]]*></id>#<item type="id" name="\1"/>#g' {} +
  res_args+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
for dir in "$target"/test-aar/*/; do
  [ -d "$dir" ] && unpack_classes "$dir" "$target/test-classes"
done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" \
  "${res_args[@]}" "${assets[@]}" -I "$framework" -J "$target/gen" -F "$target/resources.apk" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.apk
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=com.velvazo.livewallpapers.road
PROPS
mkdir -p "$target/native"
gcc -shared -fPIC -O2 -I"$java_home/include" -I"$java_home/include/linux" -o "$target/native/libnative-lib.so" "$base"/src/main/c/*.c
