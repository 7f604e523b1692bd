#!/usr/bin/env python3
"""The Android part of the build that Maven has no plugin for, run by Maven at generate-sources.

1. target/src: src/main/java and stubs/android, less the files and folders that
   excluded-sources.txt names (paths relative to src/main/java, one a line).
2. Debian's aapt compiles src/main/res with every AAR's res/ (as android-libs left them)
   into target/app.ap_, and writes the R classes into target/src.
3. target/test-classes/com/android/tools/test_config.properties for Robolectric.
"""
import glob, os, shutil, subprocess

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
PACKAGE = 'com.lanmetor.warehouse'
# packages whose R the code imports, beside the AARs' own
EXTRA_PACKAGES = ['com.lanmetor.appcore', 'com.yalantis.ucrop']


def copy_sources():
    out = os.path.join(T, 'src')
    shutil.rmtree(out, ignore_errors=True)
    with open(os.path.join(ROOT, 'excluded-sources.txt')) as f:
        excluded = [l.strip() for l in f if l.strip() and not l.startswith('#')]
    for base in ('src/main/java', 'stubs/android'):
        top = os.path.join(ROOT, base)
        for d, _, files in os.walk(top):
            for name in files:
                rel = os.path.relpath(os.path.join(d, name), top)
                if base == 'src/main/java' and any(rel == e or rel.startswith(e.rstrip('/') + '/') for e in excluded):
                    continue
                dest = os.path.join(out, rel)
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                shutil.copyfile(os.path.join(d, name), dest)


def aapt():
    libs = os.path.join(ROOT, 'android-libs', 'target', 'aar')
    res_dirs = sorted(d for d in glob.glob(os.path.join(libs, '*', 'res')) if os.listdir(d))
    with open(os.path.join(libs, 'packages.txt')) as f:
        packages = f.read().split()
    extra = sorted(set(packages + EXTRA_PACKAGES) - {PACKAGE})
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay',
           '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'), '-I', FRAMEWORK,
           '-S', os.path.join(ROOT, 'src/main/res')]
    for r in res_dirs:
        cmd += ['-S', r]
    cmd += ['-J', os.path.join(T, 'src'), '-F', os.path.join(T, 'app.ap_'), '--extra-packages', ':'.join(extra)]
    subprocess.run(cmd, check=True)


def robolectric_config():
    d = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' % (
            os.path.join(ROOT, 'src/main/AndroidManifest.xml'), os.path.join(T, 'app.ap_'), PACKAGE))


if __name__ == '__main__':
    copy_sources()
    aapt()
    robolectric_config()
