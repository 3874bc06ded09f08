#!/usr/bin/env python3
"""The Android resource step of the Maven build (generate-sources phase).

Maven copies each AAR into <build>/aars; this script unpacks each, then
 1. puts every AAR's classes.jar (and libs/*.jar) into <build>/classes, where javac, kotlinc
    and the tests find them (Maven puts no AAR on a class path);
 2. rewrites the AARs' res for Debian's aapt 1 (API 29 framework);
 3. links src/main/res with them: R.java for the app and every library package, and the
    resource .ap_ that Robolectric reads through com/android/tools/test_config.properties.
Usage: android_res.py <basedir> <build directory>
"""
import os, re, shutil, subprocess, sys, zipfile

base, build = os.path.abspath(sys.argv[1]), os.path.abspath(sys.argv[2])
aars = os.path.join(build, "aars")
classes = os.path.join(build, "classes")
res_out = os.path.join(build, "aar-res")
gen = os.path.join(build, "generated-sources", "r")
apk = os.path.join(build, "resources.ap_")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def unpack_classes(aar):
    os.makedirs(classes, exist_ok=True)
    jars = [os.path.join(aar, "classes.jar")]
    libs = os.path.join(aar, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
    for jar in jars:
        if os.path.isfile(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(classes, [n for n in z.namelist() if not n.startswith("META-INF/")])


def manifest_package(aar):
    text = open(os.path.join(aar, "AndroidManifest.xml"), encoding="utf-8").read()
    return re.search(r'package="([^"]+)"', text).group(1)


def rewrite_res(src, dst):
    macros = {}
    files = []
    for d in sorted(os.listdir(src)):
        m = re.search(r"-v(\d+)", d)
        if m and int(m.group(1)) >= 30:
            continue
        for f in sorted(os.listdir(os.path.join(src, d))):
            files.append((d, f))
            if d.startswith("values") and f.endswith(".xml"):
                text = open(os.path.join(src, d, f), encoding="utf-8").read()
                for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[name] = value.strip()
    for d, f in files:
        os.makedirs(os.path.join(dst, d), exist_ok=True)
        path = os.path.join(src, d, f)
        if not f.endswith(".xml"):
            shutil.copy(path, os.path.join(dst, d, f))
            continue
        text = open(path, encoding="utf-8").read()
        text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)], text)
        if d.startswith("values"):
            text = re.sub(r"<macro [^>]*>[^<]*</macro>", "", text)
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<id name="([^"]+)">[^<]*</id>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>',
                          r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
            text = re.sub(r'<attr name="android:lStar"\s*/>', "", text)
            text = re.sub(r'<attr\b[^>]*name="android:[^"]+"[^>]*>',
                          lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), text)
        else:
            text = text.replace('"@id/', '"@+id/')
        open(os.path.join(dst, d, f), "w", encoding="utf-8").write(text)


def add_lstar(r_java):
    text = open(r_java, encoding="utf-8").read()
    m = re.search(r"(public static (?:final )?int\[\] ColorStateListItem\s*=\s*\{)([^}]*)\}", text)
    if not m or "0x0101064c" in m.group(2):
        return
    ids = [i.strip() for i in m.group(2).split(",") if i.strip()]
    at = len([i for i in ids if i.startswith("0x0101")])
    ids.insert(at, "0x0101064c")
    text = text[:m.start(2)] + ", ".join(ids) + text[m.end(2):]

    def shift(mm):
        index = int(mm.group(2))
        return mm.group(1) + str(index + 1 if index >= at else index)
    text = re.sub(r"(public static (?:final )?int ColorStateListItem_\w+\s*=\s*)(\d+)", shift, text)
    text = text.replace("public static int ColorStateListItem_alpha",
                        "public static int ColorStateListItem_android_lStar = %d;\n"
                        "    public static int ColorStateListItem_alpha" % at, 1)
    open(r_java, "w", encoding="utf-8").write(text)


packages, res_dirs = [], []
for name in sorted(os.listdir(aars)):
    if not name.endswith(".aar"):
        continue
    aar = os.path.join(aars, name[:-4])
    shutil.rmtree(aar, ignore_errors=True)
    with zipfile.ZipFile(os.path.join(aars, name)) as z:
        z.extractall(aar)
    unpack_classes(aar)
    pkg = manifest_package(aar)
    if pkg not in packages:
        packages.append(pkg)
    if os.path.isdir(os.path.join(aar, "res")):
        out = os.path.join(res_out, name[:-4])
        shutil.rmtree(out, ignore_errors=True)
        rewrite_res(os.path.join(aar, "res"), out)
        if os.path.isdir(out):
            res_dirs.append(out)

shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
assets = os.path.join(base, "src", "main", "assets")
cmd = ["aapt", "package", "-f", "--auto-add-overlay", "--non-constant-id", "-M", manifest,
       "-I", FRAMEWORK, "-J", gen, "-F", apk,
       "-S", os.path.join(base, "src", "main", "res")]
for d in res_dirs:
    cmd += ["-S", d]
if os.path.isdir(assets):
    cmd += ["-A", assets]
subprocess.run(cmd, check=True)
# Debian's aapt writes R.java straight into -J: copy it into the app's and each library's package.
r_java = os.path.join(gen, "R.java")
add_lstar(r_java)
text = open(r_java, encoding="utf-8").read()
os.remove(r_java)
app = re.search(r"^package ([\w.]+);", text, re.M).group(1)
for pkg in [app] + packages:
    out = os.path.join(gen, *pkg.split("."))
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, "R.java"), "w", encoding="utf-8") as f:
        f.write(re.sub(r"^package [\w.]+;", "package %s;" % pkg, text, count=1, flags=re.M))

config = os.path.join(build, "test-classes", "com", "android", "tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w") as out:
    out.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_merged_assets=%s\n"
              "android_custom_package=com.rallerel.topringtone.ringtone\n" % (manifest, apk, assets))
