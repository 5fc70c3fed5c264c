#!/bin/bash
# Links the app's resources with those of every AAR into resources.ap_ and one R.java per package.
# usage: aapt2-link.sh <framework.apk> <AndroidManifest.xml> <app res> <aars dir> <out dir> <stable-ids> [assets]
# <aars dir> holds one folder per AAR (maven-dependency-plugin copy-dependencies, useSubDirectoryPerArtifact).
set -euo pipefail
FW=$1; MANIFEST=$2; APPRES=$3; AARS=$4; OUT=$5; IDS=$6; ASSETS=${7:-}
[ -z "$ASSETS" ] || [ -d "$ASSETS" ] || ASSETS=""
command -v aapt2 >/dev/null || { echo "aapt2 not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW not found: apt-get install -y android-framework-res" >&2; exit 1; }
rm -rf "$OUT/compiled" "$OUT/r" "$OUT/x"; mkdir -p "$OUT/compiled" "$OUT/r" "$OUT/x"
PKGS=":com.synera.b_applib"; OVERLAYS=()  # the app's own library module reads its ids through its R
for a in "$AARS"/*/*.aar; do
  n=$(basename "$a" .aar); d="$OUT/x/$n"
  mkdir -p "$d"; (cd "$d" && unzip -qo "$a" AndroidManifest.xml 'res/*' 2>/dev/null || true)
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    aapt2 compile --dir "$d/res" -o "$OUT/compiled/$n.zip"
    OVERLAYS+=(-R "$OUT/compiled/$n.zip"); PKGS="$PKGS:$pkg"
  fi
done
aapt2 compile --dir "$APPRES" -o "$OUT/compiled/app.zip"
aapt2 link -o "$OUT/resources.ap_" -I "$FW" --manifest "$MANIFEST" --java "$OUT/r" \
  --extra-packages "${PKGS#:}" --auto-add-overlay "${OVERLAYS[@]}" -R "$OUT/compiled/app.zip" \
  --stable-ids "$IDS" --emit-ids "$OUT/emitted-ids.txt" ${ASSETS:+-A "$ASSETS"}
