#!/usr/bin/env bash
# Run by Maven: expands the copied AARs into target/classes (test AARs: target/test-classes), and makes R (same
# ids for both app packages and each library) and target/resources.ap_ with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")"
top=$(pwd)
res=(-S src/main/res)
pkgs=(jzfd.rrgk.rfqbkvspim)
for scope in main test; do
  dest=$top/target/classes; [ $scope = test ] && dest=$top/target/test-classes
  mkdir -p "$dest"
  for aar in target/aar-files/$scope/*.aar; do
    d=target/aar/$(basename "$aar" .aar)
    if [ ! -f "$d/.done" ]; then
      rm -rf "$d"; mkdir -p "$d"; (cd "$d" && jar xf "$top/$aar")
      # aapt2 forms that aapt1 rejects: <id name=".."/> and formats on android: attrs
      if [ -d "$d/res" ]; then
        find "$d/res" -path '*/values*/*.xml' -exec sed -i -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
          -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' -e 's#<attr name="\(android:[^"]*\)" format="[^"]*"#<attr name="\1"#g' {} +
      fi
      touch "$d/.done"
    fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && (cd "$dest" && jar xf "$top/$j"); done
    rm -f "$dest/META-INF/MANIFEST.MF"
    if [ $scope = main ] && [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
      res+=(-S "$d/res"); pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)")
    fi
  done
done
rm -rf target/generated-sources/r; mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F target/resources.ap_
# aapt refuses the Chinese asset names; jar adds them, and Robolectric reads them from the apk
(cd src/main && jar uf "$top/target/resources.ap_" assets)
