#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aars and target/test-aars, puts their classes on
# the class path, and compiles their resources with the app's through Debian's aapt: R classes for
# the app and every library package, and target/resources.ap_ (resources and assets) for
# Robolectric.
set -euo pipefail
target=$1
framework=$2
base=$(cd "$(dirname "$0")/.." && pwd)
un=$target/aar
rdir=$target/generated-sources/r
rm -rf "$un" "$target/assets" "$rdir"
mkdir -p "$un" "$target/classes" "$target/test-classes" "$target/assets" "$rdir"

unpack() { # aar, class output folder
    local d=$un/$(basename "$1" .aar)
    unzip -q -o "$1" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$2" -x 'META-INF/*'; fi
    done
}

packages=()
res=(-S "$base/src/main/res")
if [ -d "$base/stubs/res" ]; then res+=(-S "$base/stubs/res"); fi
for aar in "$target"/aars/*.aar; do
    unpack "$aar" "$target/classes"
    d=$un/$(basename "$aar" .aar)
    if [ -d "$d/assets" ]; then cp -r "$d/assets/." "$target/assets/"; fi
    if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
    if [ -s "$d/R.txt" ]; then
        packages+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    fi
done
for aar in "$target"/test-aars/*.aar; do
    if [ -f "$aar" ]; then unpack "$aar" "$target/test-classes"; fi
done
if [ -d "$base/src/main/assets" ]; then cp -r "$base/src/main/assets/." "$target/assets/"; fi

values=$(find "$un" -path '*/res/values*' -name '*.xml' | sort)
# aapt v1 reads no <id name="x"/>, which aapt2 writes.
perl -pi -e 's{<id name="([^"]*)"\s*/>}{<item type="id" name="$1"/>}g' $values
# An enum or flag attribute that androidx and the support library both define: the first library
# in -S order keeps its definition, later ones refer to it.
perl -0777 -i -pe '
    ($lib) = $ARGV =~ m{/aar/([^/]+)/};
    s{(<attr\b([^>]*[^/>])>(.*?)</attr>)}{
        my ($whole, $attrs) = ($1, $2);
        my ($name) = $attrs =~ /name="([^"]+)"/;
        if (exists $seen{$name} && $seen{$name} ne $lib) { qq{<attr name="$name"/>} }
        else { $seen{$name} //= $lib; $whole }
    }gse' $(for d in "${res[@]}"; do if [ "$d" != -S ]; then find "$d" -path '*/values*' -name '*.xml' | sort; fi; done)

# The support library's layouts share names with androidx's, whose win: they get their own names.
support=$(ls -d "$un"/com.android.support.*/res 2>/dev/null || true)
renamed=$(find $support -path '*/layout*' -name '*.xml' -exec basename {} .xml \; | sort -u | paste -sd'|')
if [ -n "$renamed" ]; then
    for f in $(find $support -path '*/layout*' -name '*.xml'); do
        mv "$f" "$(dirname "$f")/supportlib_$(basename "$f")"
    done
    perl -pi -e "s{\\@layout/($renamed)\\b}{\\@layout/supportlib_\$1}g" $(find $support -name '*.xml')
fi

extra=()
if [ ${#packages[@]} -gt 0 ]; then extra=(--extra-packages "$(IFS=:; echo "${packages[*]}")"); fi
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
    "${res[@]}" -A "$target/assets" -J "$rdir" -F "$target/resources.ap_" "${extra[@]}"

# The support AppCompat code finds its layouts under their old names.
appcompat=$rdir/android/support/v7/appcompat/R.java
if [ -f "$appcompat" ]; then
    perl -0777 -i -pe '
        s{(public static final class layout \{)(.*?)(\n    \})}{
            my ($head, $body, $tail) = ($1, $2, $3);
            my %id = $body =~ /int (\w+)=(0x[0-9a-fA-F]+);/g;
            $body =~ s{int (\w+)=(0x[0-9a-fA-F]+);}{"int $1=" . ($id{"supportlib_$1"} // $2) . ";"}ge;
            "$head$body$tail"
        }se' "$appcompat"
fi
