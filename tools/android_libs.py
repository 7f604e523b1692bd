#!/usr/bin/env python3
"""Run by Maven in android-libs/: the classes.jar and libs/*.jar of every AAR (and the plain
jars beside them) in android-libs/target/aars go into android-libs/target/classes, and each
AAR's res/ and manifest stay in android-libs/target/aar/NAME for the app's aapt step, with the
text fix-ups that aapt v1 needs for resources made for aapt2."""
import glob, os, re, shutil, zipfile

T = os.path.join(os.path.dirname(os.path.dirname(os.path.abspath(__file__))), 'android-libs', 'target')


NEWER_ATTRS = {'android:lStar'}


def fix_res(res):
    """Text fix-ups that let aapt v1 read resources made for aapt2."""
    for path in glob.glob(os.path.join(res, '*', '*.xml')):
        with open(path, encoding='utf-8') as f:
            text = f.read()
        if os.path.basename(os.path.dirname(path)).startswith('values'):
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)

            def styleable(m):
                seen, lines = set(), []
                for line in m.group(0).split('\n'):
                    a = re.search(r'<attr [^>]*name="([^"]+)"[^>]*/>', line)
                    # seen twice, or newer than the framework (API 29) that aapt compiles against
                    if a and (a.group(1) in seen or a.group(1) in NEWER_ATTRS):
                        continue
                    if a:
                        seen.add(a.group(1))
                    if re.search(r'<attr [^>]*name="android:', line):
                        line = re.sub(r'\s+format="[^"]*"', '', line)
                    lines.append(line)
                return '\n'.join(lines)
            text = re.sub(r'<declare-styleable.*?</declare-styleable>', styleable, text, flags=re.S)
        else:
            text = text.replace('"@id/', '"@+id/')
        with open(path, 'w', encoding='utf-8') as f:
            f.write(text)


def unpack_aars():
    classes = os.path.join(T, 'classes')
    shutil.rmtree(classes, ignore_errors=True)
    packages = []
    for aar in sorted(glob.glob(os.path.join(T, 'aars', '*.aar'))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(T, 'aar', name)
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes)
        res = os.path.join(out, 'res')
        if os.path.isdir(res) and os.listdir(res):
            fix_res(res)
        with open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8') as f:
            packages.append(re.search(r'package="([^"]+)"', f.read()).group(1))
    for jar in glob.glob(os.path.join(T, 'aars', '*.jar')):
        with zipfile.ZipFile(jar) as z:
            z.extractall(classes)
    # Only the *.kotlin_module files stay: Kotlin finds the libraries' top-level functions
    # (viewModelScope, lifecycleScope, ...) through them.
    for root, _, files in os.walk(os.path.join(classes, 'META-INF')):
        for name in files:
            if not name.endswith('.kotlin_module'):
                os.remove(os.path.join(root, name))
    with open(os.path.join(T, 'aar', 'packages.txt'), 'w') as f:
        f.write('\n'.join(packages) + '\n')


if __name__ == '__main__':
    unpack_aars()
