#!/bin/bash
# Unpacks the AARs that Maven copied (target/aars/app, target/aars/test), puts their classes on the
# class path (target/classes; target/test-libs, which surefire adds) and runs Debian's aapt once over the app's and
# the AARs' resources: R for com.pelvitec.imageplace, the app's other R packages and every AAR,
# and target/resources.ap_ for Robolectric.
set -e
target=$1
framework=$2
root=$(dirname "$0")
packages=app.core:app.lib.media:app
res=()
for scope in app test; do
  classes=$target/classes
  [ $scope = test ] && classes=$target/test-libs
  mkdir -p "$classes"
  for aar in "$target"/aars/$scope/*.aar; do
    [ -e "$aar" ] || continue
    dir=${aar%.aar}
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir"
      (cd "$dir" && jar xf "$aar")
      [ -f "$dir/classes.jar" ] && (cd "$classes" && jar xf "$dir/classes.jar")
      # Debian's aapt takes no <id name="x"/> in values.
      [ -d "$dir/res" ] && find "$dir/res" -name '*.xml' -path '*values*' \
        -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    fi
    if [ $scope = app ] && [ -d "$dir/res" ]; then
      res+=(-S "$dir/res")
      packages=$packages:$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)
    fi
  done
done
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" \
  -S "$root/src/main/res" "${res[@]}" "${assets[@]}" -I "$framework" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_" --extra-packages "$packages"
