#!/usr/bin/env bash
# Unpacks the AARs that copy-dependencies left in target/aars: their classes go into target/classes,
# their res/ into one aapt run that makes R for the app and for each library package, and the
# compiled resources (target/resources.ap_) that Robolectric reads.
set -euo pipefail
T=target
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r"
res_args=() pkgs=()
for a in "$T"/aars/*.aar; do
  d="$T/aar/$(basename "$a" .aar)"
  unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$T/classes" -x 'META-INF/*'
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # androidx.core and support-compat both define these attrs with formats; keep core's.
    case "$d" in
      */core-1.*) ;;
      *) find "$d/res" -name '*.xml' -path '*values*' -exec perl -0pi -e \
           's#<attr ([^>]*?)name="(fontProviderFetchStrategy|fontProviderFetchTimeout|fontStyle)"[^>/]*(/>|>.*?</attr>)#<attr name="$2"/>#gs' {} + ;;
    esac
    res_args+=(-S "$d/res")
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res_args[@]}" "${assets[@]}" -J "$T/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$T/resources.ap_"
