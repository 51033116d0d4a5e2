#!/bin/bash
# Android side of the build, run by Maven at generate-sources:
# unpacks the AARs, copies the sources that are built, links resources with aapt and
# writes the config that Robolectric reads.
set -euo pipefail
base=$1; target=$2
fw=/usr/share/android-framework-res/framework-res.apk

# 1. AARs: res/ and R.txt kept per library, classes into the class path.
rm -rf "$target/aar"; mkdir -p "$target/aar" "$target/classes" "$target/test-classes"
unpack() { # aar dir, classes dir
  local aar=$1 out=$2 d
  d="$target/aar/$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -x 'module-info.class' 'META-INF/versions/*' -d "$out" 2>/dev/null || true
  done
  if [ -d "$d/res" ]; then # rewrites that Debian's aapt needs
    find "$d/res" -name '*.xml' -path '*/values*' -exec perl -0pi -e '
      s/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g;
      s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g;
      s/<attr format="[^"]*"\s+(name="android:)/<attr $1/g;
      s/<dimen name="([^"]*)">(-?[0-9.]+%)<\/dimen>/<item type="dimen" format="fraction" name="$1">$2<\/item>/g;' {} +
    find "$d/res" -name '*.xml' \( -path '*/layout*' -o -path '*/xml*' -o -path '*/menu*' \) -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
  fi
}
# ARouter 1.5.2 and SmartRefreshLayout 2.0.6 are built against the support library: jetified, as an Android build does,
# so that ARouter starts activities through androidx's ActivityCompat and hands route arguments to androidx fragments,
# and SmartRefreshLayout tests its content against androidx's RecyclerView, NestedScrollView, ViewPager...
mkdir -p "$target/jetified"
for a in "$target"/aars/arouter-api-*.aar "$target"/aars/refresh-*.aar; do
  java -cp "$target/jetifier/*" "$base/build/Jetify.java" "$a" "$target/jetified/$(basename "$a")"
  mv "$target/jetified/$(basename "$a")" "$a"
done
for a in "$target"/aars/*.aar; do unpack "$a" "$target/classes"; done
for a in "$target"/test-aars/*.aar; do # those only the tests use
  [ -f "$a" ] && [ ! -f "$target/aars/$(basename "$a")" ] && unpack "$a" "$target/test-classes"
done

# 2. Sources: src/main/java less the files listed in not-yet-built.txt.
rm -rf "$target/src-main"; mkdir -p "$target/src-main"
(cd "$base/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' \
  | grep -vxF -f <(grep -v '^#' "$base/not-yet-built.txt" | sed '/^$/d') \
  | xargs cp --parents -t "$target/src-main")

# 3. Resources: the app's res first, then each library's; one R per package that uses one.
libres=(); libpkgs=()
for d in "$target"/aar/*/; do
  [ -d "$d/res" ] && libres+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    libpkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
pkgs=$( (printf '%s\n' "${libpkgs[@]}"; grep -v '^#' "$base/build/r-packages.txt") | sed '/^$/d' | sort -u | paste -sd:)
rm -rf "$target/generated-sources/r"; mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -I "$fw" -S "$base/src/main/res" "${libres[@]}" \
  $( [ -d "$base/src/main/assets" ] && echo -A "$base/src/main/assets" ) --extra-packages "$pkgs" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"

# 4. Robolectric reads this from the test class path.
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.huawei.ethiopia.allmodule
PROPS
