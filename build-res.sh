#!/usr/bin/env bash
# Compiles src/main/res with every AAR's res through Debian's aapt into the resources file that
# Robolectric reads, gives each library its R class, and puts the AARs' classes into the build.
# Called by Maven (generate-sources) with the build folder.
set -euo pipefail
cd "$(dirname "$0")"
out=${1:-target}
rm -rf "$out/aar" "$out/res-libs" "$out/generated-sources/r"
mkdir -p "$out/aar"
for f in "$out"/aar-files/*.aar; do unzip -qo "$f" -d "$out/aar/$(basename "$f" .aar)"; done
mkdir -p "$out/res-libs" "$out/generated-sources/r" "$out/classes/com/android/tools"
args=() packages=()
for aar in "$out"/aar/*/; do
  name=$(basename "$aar")
  [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$out/classes"
  pkg=$(grep -o 'package="[^"]*"' "$aar/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && packages+=("$pkg")
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    cp -r "$aar/res" "$out/res-libs/$name"
    # Debian's aapt takes ids only as items.
    find "$out/res-libs/$name" -path '*/values*' -name '*.xml' -exec \
      sed -i -E 's#<id name="([^"]*)"( */>|></id>)#<item type="id" name="\1"/>#g' {} +
    args+=(-S "$out/res-libs/$name")
  fi
done
# Pins each resource of the app's own to the id that the committed R.java names.
mkdir -p "$out/res-public/values"
python3 - src/main/java/bradafen/nearbyyou/R.java src/main/res "$out/res-public/values/public.xml" <<'PY'
import os, re, sys
rjava, res, dest = sys.argv[1:]
defined = set()
for d in os.listdir(res):
    kind = d.split('-')[0]
    for f in os.listdir(os.path.join(res, d)):
        text = open(os.path.join(res, d, f), encoding='utf-8').read() if f.endswith('.xml') else ''
        if kind == 'values':
            for t, n in re.findall(r'<(\w+)[^>]*\bname="([^"]+)"', text):
                if t == 'item':
                    m = re.search(r'<item[^>]*type="(\w+)"[^>]*name="%s"' % re.escape(n), text)
                    t = m.group(1) if m else t
                defined.add(({'declare-styleable': 'styleable'}.get(t, t), n.replace('.', '_')))
        else:
            defined.add((kind, f.split('.')[0]))
        defined.update(('id', n) for n in re.findall(r'@\+id/(\w+)', text))
out = []
for kind, body in re.findall(r'class (\w+) \{(.*?)private', open(rjava).read(), re.S):
    for name, value in re.findall(r'int (\w+) = (0x[0-9a-f]+);', body):
        if (kind, name) in defined:
            xml_name = name.replace('_', '.') if kind == 'style' else name
            out.append('  <public type="%s" name="%s" id="%s"/>' % (kind, xml_name, value))
            if kind == 'id':
                out.append('  <item type="id" name="%s"/>' % name)
open(dest, 'w').write('<resources>\n%s\n</resources>\n' % '\n'.join(out))
PY
IFS=:; extra="${packages[*]}"; unset IFS
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res -S "$out/res-public" "${args[@]}" \
  --extra-packages "$extra" -J "$out/generated-sources/r" -F "$out/resources.ap_"
# The committed R.java stays the app's R.
rm -f "$out/generated-sources/r/bradafen/nearbyyou/R.java"
mkdir -p "$out/assets"
cat > "$out/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_resource_apk=$(cd "$out" && pwd)/resources.ap_
android_merged_assets=$(cd "$out" && pwd)/assets
android_custom_package=bradafen.nearbyyou
PROPS
