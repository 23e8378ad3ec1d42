#!/usr/bin/env bash
# Helper run by exec-maven-plugin in generate-sources (after maven-dependency-plugin copied the .aar files).
#  0. unzips every .aar into a folder of its own;
#  1. puts each AAR's classes.jar (+ libs/*.jar) on the class path: compile/runtime AARs are unzipped
#     into target/classes, test-only AARs (androidx.test:monitor, ...) into target/test-classes;
#  2. runs Debian's aapt once over the app's res + every AAR's res, writing R.java for the app and
#     for every library package (--extra-packages) and the resource apk Robolectric loads.
# Usage: build-res.sh <basedir> <build dir> <framework-res.apk> <class path of asm + asm-commons>
set -euo pipefail
BASE=$1 OUT=$2 FW=$3 ASM_CP=${4:-}
MAIN_AARS=$OUT/aars/main        # compile+runtime scope .aar files (copy-dependencies)
ALL_AARS=$OUT/aars/all          # every scope, incl. test
GEN=$OUT/generated-sources/aapt
rm -rf "$GEN"; mkdir -p "$GEN" "$OUT/classes" "$OUT/test-classes"
for a in "$MAIN_AARS"/*.aar "$ALL_AARS"/*.aar; do
  [ -f "$a" ] || continue
  d=${a%.aar}; rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
  # aapt (v1) is stricter than aapt2 about what AARs (built with aapt2) contain:
  #  - the <id name=".."/> tag in values.xml          -> <item type="id" name=".."/>
  #  - a format on a framework attr re-declared in a declare-styleable (constraintlayout)
  #                                                   -> drop the format
  #  - "@id/x" used in a layout before "@+id/x"       -> "@+id/x" (pictureselector)
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    find "$d/res" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  fi
done

res_args=(-S "$BASE/src/main/res" -S "$BASE/stubs/res")
pkgs=()
for d in "$ALL_AARS"/*/; do
  name=$(basename "$d")
  if [ -d "$MAIN_AARS/$name" ]; then dest=$OUT/classes; else dest=$OUT/test-classes; fi
  for j in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$j" ] || continue
    # pre-AndroidX AAR (android.support.*): rewrite to androidx, as Gradle's Jetifier would
    # (androidx's own jars, e.g. core, still hold a few android.support.v4 classes: leave them alone)
    if [ "$(unzip -p "$j" | grep -ac 'android/support/' || true)" != 0 ] &&
       [ "$(unzip -p "$j" | grep -ac 'androidx/' || true)" = 0 ]; then
      java -cp "$ASM_CP" "$BASE/tools/Jetify.java" "$j"
    fi
    unzip -qo "$j" -d "$dest"
  done
  [ "$dest" = "$OUT/classes" ] || continue
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "${d}res"); fi
  if [ -s "$d/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && pkgs+=("$pkg")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

# Debian's framework-res.apk is API 29; androidx core >= 1.7 declares android:lStar (API 31).
# A second include, a tiny package "android" (id 0x01) holding just that attr at its real id,
# lets aapt link them; at run time Robolectric's SDK 35 framework has the real attr.
FWX=$OUT/framework-extra
rm -rf "$FWX"; mkdir -p "$FWX/res/values"
cat > "$FWX/AndroidManifest.xml" <<'XML'
<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android" />
XML
cat > "$FWX/res/values/attrs.xml" <<'XML'
<resources>
  <attr name="lStar" format="float" />
  <public type="attr" name="lStar" id="0x0101054c" />
  <!-- pads the attr type past API 29's last attr, so aapt does not warn on every lookup -->
  <attr name="zzFrameworkExtraPad" format="boolean" />
  <public type="attr" name="zzFrameworkExtraPad" id="0x01010fff" />
</resources>
XML
aapt package -f -x -M "$FWX/AndroidManifest.xml" -S "$FWX/res" -F "$FWX/framework-extra.apk"

assets=()
if [ -d "$BASE/src/main/assets" ]; then assets=(-A "$BASE/src/main/assets"); fi

set -x
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  "${res_args[@]}" "${assets[@]}" \
  -I "$FW" -I "$FWX/framework-extra.apk" \
  --extra-packages "$extra" \
  -J "$GEN" \
  -F "$OUT/resources.ap_"
