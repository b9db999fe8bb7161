#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (exec-maven-plugin), from the project root.
# 1. Explodes the AARs that maven-dependency-plugin copied to target/aar (and target/aar-test):
#    their classes go to target/classes (target/test-classes), their res/ is patched for aapt v1.
# 2. aapt makes the app's R.java, target/R.txt and target/resources.ap_ (read by Robolectric).
# 3. One R.java per library package, from the library's R.txt with the app's final ids.
# 4. Copies the sources of src/main/java and stubs/ that build/left-out.txt does not name to
#    target/subset, the build's source directory.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes" "$T/generated-sources/r"

explode() { # $1 = folder of .aar files, $2 = classes folder
  for aar in "$1"/*.aar; do
    dir="${aar%.aar}"
    rm -rf "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$2"; fi
    done
  done
}
explode "$T/aar" "$T/classes"
explode "$T/aar-test" "$T/test-classes"

# aapt v1 against API 29 framework-res: patch the unpacked library resources (BUILD.md).
for res in "$T"/aar/*/res; do
  find "$res" -maxdepth 1 -type d -name '*-v3[0-9]*' -exec rm -rf {} +
  find "$res" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id (name="[^"]*")[[:space:]]*/>#<item type="id" \1/>#g' \
    -e 's#<id (name="[^"]*")[[:space:]]*>[[:space:]]*</id>#<item type="id" \1/>#g' \
    -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
    -e 's#<attr (name="android:[^"]*") format="[^"]*"#<attr \1#g' \
    -e 's#<dimen (name="[^"]*")>([0-9.]+%)</dimen>#<item \1 type="dimen">\2</item>#g' \
    -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g' {} +
  find "$res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
  macros=$(grep -rhoE '<macro name="[^"]+">[^<]*</macro>' "$res" || true)
  if [ -n "$macros" ]; then
    script=$(sed -E 's#<macro name="([^"]+)">([^<]*)</macro>#s|@macro/\1"|\2"|g;s|@macro/\1<|\2<|g#' <<<"$macros")
    find "$res" -name '*.xml' -exec sed -i -E -e "$script" -e '/<macro name=/d' {} +
  fi
done

resdirs=(-S src/main/res)
for res in "$T"/aar/*/res; do
  [ -n "$(ls -A "$res")" ] && resdirs+=(-S "$res")
done
rm -rf "$T/generated-sources/r" && mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${resdirs[@]}" -I "$FRAMEWORK" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_" --output-text-symbols "$T"

# Library R classes, as AGP makes them: each library's own symbols, with the app's final ids.
python3 - "$T" <<'EOF'
import collections, glob, os, re, sys
t = sys.argv[1]
final = {}
for line in open(os.path.join(t, 'R.txt')):
    kind, typ, name, value = line.rstrip('\n').split(' ', 3)
    final[(typ, name)] = (kind, value)
packages = collections.defaultdict(dict)
for rtxt in glob.glob(os.path.join(t, 'aar', '*', 'R.txt')):
    manifest = open(os.path.join(os.path.dirname(rtxt), 'AndroidManifest.xml')).read()
    pkg = re.search(r'package="([^"]+)"', manifest).group(1)
    for line in open(rtxt):
        parts = line.rstrip('\n').split(' ', 3)
        if len(parts) == 4:
            kind, typ, name, value = parts
            if (typ, name) in final:
                kind, value = final[(typ, name)]
            else:
                value = '{ }' if kind == 'int[]' else '0'
            packages[pkg][(typ, name)] = (kind, value)
for pkg, symbols in packages.items():
    by_type = collections.defaultdict(list)
    for (typ, name), (kind, value) in sorted(symbols.items()):
        by_type[typ].append('    public static final %s %s = %s;' % (kind, name, value))
    out = os.path.join(t, 'generated-sources', 'r', *pkg.split('.'))
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, 'R.java'), 'w') as f:
        f.write('package %s;\n\npublic final class R {\n' % pkg)
        for typ, fields in by_type.items():
            f.write('  public static final class %s {\n%s\n  }\n' % (typ, '\n'.join(fields)))
        f.write('}\n')
EOF

# The compiled subset: every source file that build/left-out.txt does not name, laid out by
# package under target/subset (kotlinc finds Java classes by their package folders).
rm -rf "$T/subset" && mkdir -p "$T/subset"
subset="$PWD/$T/subset"
for root in src/main/java stubs; do
  [ -d "$root" ] || continue
  find "$root" -type f \( -name '*.java' -o -name '*.kt' \) | sort \
    | grep -vxFf <(grep -v '^#' build/left-out.txt | sed '/^$/d') | sed "s#^$root/##" \
    | (cd "$root" && xargs -r cp --parents -t "$subset")
done
