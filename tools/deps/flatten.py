#!/usr/bin/env python3
"""Flatten the dependency graph of an Android app for a plain Maven build.

Maven cannot resolve the AndroidX graph by itself (strict ranges such as [1.7.0] that conflict,
AAR dependencies declared without <type>aar</type>, Kotlin multiplatform root modules that ship
no jar).  This tool walks the POMs from the root artifacts in roots.txt and writes a flat list of
<dependency> elements in which

  * every artifact appears once, at the highest version met on the way, except that a version
    given in roots.txt always wins;
  * every entry excludes all transitive dependencies (exclusions *:*), so Maven uses the list as is;
  * <type> is taken from the artifact's packaging (aar or jar);
  * Kotlin multiplatform root modules (whose Gradle module metadata points at platform modules,
    "available-at") are replaced by their -android module (androidx) or -jvm module (others);
  * the artifacts of some groups (compose groups, lifecycle, ...) are aligned to one version;
  * artifacts reached only from test (or provided) roots keep that scope.

roots.txt: one root a line, group:artifact:version[:scope], '#' starts a comment.  Scope is
compile (default), test or provided.  A root line may also carry a classifier as
group:artifact:version:scope:classifier.

Usage:
  python3 flatten.py [--roots roots.txt] [--out dependencies.xml] [--pom pom.xml]
                     [--why group:artifact ...]

--pom FILE rewrites, in place, the text between the lines holding <!-- deps:begin --> and
<!-- deps:end --> in FILE.  --why prints which artifacts ask for an artifact.  The report
(flatten-report.txt) lists what was replaced, aligned, mapped, substituted or left out.  BOMs
that POMs import but the repository does not serve are mapped (BOM_MAP) and get stand-in POMs in
repo/ (see BOM_STANDIN).  POMs, Gradle module files and maven-metadata.xml are read from
~/.m2/repository when present, else fetched from the repository (--repo) into a cache folder
(--cache).  Python 3 standard library only.
"""

import argparse
import concurrent.futures
import functools
import json
import os
import re
import sys
import tempfile
import threading
import urllib.error
import urllib.request
import xml.etree.ElementTree as ET

HERE = os.path.dirname(os.path.abspath(__file__))
DEFAULT_REPO = "https://repo.maven.apache.org/maven2"

# BOMs that some POMs import at versions the repository does not serve: map them to a served one.
# Any other missing BOM is mapped automatically to the nearest served version (and reported).
BOM_MAP = {
    # imported by com.github.skydoves:balloon-compose:1.6.13
    ("androidx.compose", "compose-bom", "2025.07.00"): "2025.08.00",
    # imported by com.google.maps.android:maps-compose:6.12.2
    ("androidx.compose", "compose-bom", "2025.09.01"): "2025.10.01",
}

# Maven itself reads the POM of every listed artifact, and fails on a BOM import it cannot find.
# flatten.py therefore writes, for each mapped BOM, a small stand-in POM under the missing version
# into a file repository (--bom-repo, default repo/ beside this script) that imports the served
# BOM; pom.xml must list that folder as a repository:
#   <repositories><repository><id>bom-map</id>
#     <url>file://${project.basedir}/tools/deps/repo</url></repository></repositories>
BOM_STANDIN = """<?xml version="1.0" encoding="UTF-8"?>
<!-- Written by tools/deps/flatten.py: %(g)s:%(a)s:%(v)s is imported by %(user)s but not served;
     this stand-in imports the served %(mapped)s in its place. -->
<project xmlns="http://maven.apache.org/POM/4.0.0">
  <modelVersion>4.0.0</modelVersion>
  <groupId>%(g)s</groupId>
  <artifactId>%(a)s</artifactId>
  <version>%(v)s</version>
  <packaging>pom</packaging>
  <dependencyManagement>
    <dependencies>
      <dependency>
        <groupId>%(g)s</groupId>
        <artifactId>%(a)s</artifactId>
        <version>%(mapped)s</version>
        <type>pom</type>
        <scope>import</scope>
      </dependency>
    </dependencies>
  </dependencyManagement>
</project>
"""

# Groups (group id, artifact id prefix) whose artifacts are kept at one version.  The version is
# the one pinned in roots.txt for a member of the group, else the highest one met; an artifact
# not served at that version keeps its own (e.g. compose material-icons stop at 1.7.8).
ALIGN = [
    ("androidx.compose.animation", ""),
    ("androidx.compose.foundation", ""),
    ("androidx.compose.material", ""),
    ("androidx.compose.material3", ""),
    ("androidx.compose.runtime", ""),
    ("androidx.compose.ui", ""),
    ("androidx.lifecycle", ""),
    ("androidx.navigation", ""),
    ("androidx.activity", ""),
    ("androidx.fragment", ""),
    ("androidx.room", ""),
    ("androidx.sqlite", ""),
    ("androidx.work", ""),
    ("androidx.datastore", ""),
    ("androidx.savedstate", ""),
    ("androidx.collection", ""),
    ("androidx.test.espresso", ""),
    ("org.jetbrains.kotlin", "kotlin-stdlib"),
    ("org.jetbrains.kotlin", "kotlin-reflect"),
    ("org.jetbrains.kotlinx", "kotlinx-coroutines-"),
    ("org.jetbrains.kotlinx", "kotlinx-serialization-"),
    ("com.google.dagger", ""),
    ("com.squareup.retrofit2", ""),
    ("com.fasterxml.jackson.core", ""),
]

# Dependencies left out wherever they are met: not served at all, or not wanted in a flat list.
SKIP = {
    # not served at any version (see the report)
    ("com.google.android.gms", "play-services-ads-api"),
    ("com.google.android.gms", "play-services-analytics-impl"),
    ("com.google.android.gms", "play-services-tagmanager-v4-impl"),
    # com.linkedin.urls:url-detector:0.1.17 lists its test framework as a compile dependency
    ("org.testng", "testng"),
}

SCOPE_RANK = {"compile": 0, "provided": 1, "test": 2}


# ---------------------------------------------------------------------------------------------
# versions

_QUALIFIERS = {"alpha": 1, "a": 1, "beta": 2, "b": 2, "milestone": 3, "m": 3, "rc": 4, "cr": 4,
               "snapshot": 5, "": 6, "ga": 6, "final": 6, "release": 6, "sp": 7}


def _vtokens(v):
    out = []
    for part in re.split(r"[.\-_+]", v.lower()):
        for tok in re.findall(r"\d+|[a-z]+", part):
            if tok.isdigit():
                out.append((2, int(tok), ""))
            elif tok in _QUALIFIERS:
                out.append((1, _QUALIFIERS[tok], ""))
            else:
                out.append((1, 6.5, tok))  # unknown qualifier: after release, lexical
    # zeros that end a run of numbers, and release markers, do not count
    # (1.0 == 1.0.0, 1.0.0-alpha01 == 1-alpha-1 as in Maven's ComparableVersion)
    norm = []
    for i, t in enumerate(out):
        norm.append(t)
        nxt = out[i + 1] if i + 1 < len(out) else None
        if nxt is None or nxt[0] != 2:
            while norm and norm[-1] == (2, 0, "") and len(norm) > 1 and norm[-2][0] == 2:
                norm.pop()
            if norm and norm[-1] == (2, 0, "") and len(norm) == 1 and nxt is None:
                norm.pop()
    while norm and norm[-1] == (1, 6, ""):
        norm.pop()
    return norm


def vcmp(a, b):
    ta, tb = _vtokens(a), _vtokens(b)
    n = max(len(ta), len(tb))
    for i in range(n):
        x = ta[i] if i < len(ta) else (1, 6, "")
        y = tb[i] if i < len(tb) else (1, 6, "")
        if x[0] != y[0]:
            # a number beats a qualifier at the same place (1.0.1 > 1.0-rc1, 1.0.1 > 1.0)
            if x[0] == 2 and y == (1, 6, ""):
                return 1
            if y[0] == 2 and x == (1, 6, ""):
                return -1
            return 1 if x[0] > y[0] else -1
        if x != y:
            return 1 if x > y else -1
    return 0


def vmax(a, b):
    if a is None:
        return b
    if b is None:
        return a
    return a if vcmp(a, b) >= 0 else b


def plain_version(spec):
    """A version from a POM version spec: '[1.7.0]' -> 1.7.0, '[1.0,2.0)' -> 1.0."""
    if spec is None:
        return None
    s = spec.strip()
    if not s:
        return None
    if s[0] in "[(":
        inner = s.strip("[]()")
        parts = [p.strip() for p in inner.split(",")]
        lower = parts[0] if parts and parts[0] else None
        upper = parts[1] if len(parts) > 1 and parts[1] else None
        if lower:
            return lower
        if upper and s.endswith("]"):
            return upper
        return upper
    return s


# ---------------------------------------------------------------------------------------------
# fetching


class Repo:
    def __init__(self, url, cache, m2, offline=False):
        self.url = url.rstrip("/")
        self.cache = cache
        self.m2 = m2
        self.offline = offline
        self.lock = threading.Lock()
        self.mem = {}

    def _local(self, rel):
        for base in (self.m2, self.cache):
            if base:
                p = os.path.join(base, rel)
                if os.path.isfile(p):
                    return p
        return None

    def get(self, rel):
        """Text of a repository file, or None if the repository does not serve it."""
        with self.lock:
            if rel in self.mem:
                return self.mem[rel]
        text = None
        p = self._local(rel)
        if p:
            with open(p, "rb") as f:
                text = f.read().decode("utf-8", "replace")
        else:
            miss = os.path.join(self.cache, rel + ".404")
            if os.path.exists(miss) or self.offline:
                text = None
            else:
                data = self._fetch(rel)
                dest = os.path.join(self.cache, rel)
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                if data is None:
                    open(miss, "w").close()
                else:
                    tmp = dest + ".part%d" % threading.get_ident()
                    with open(tmp, "wb") as f:
                        f.write(data)
                    os.replace(tmp, dest)
                    text = data.decode("utf-8", "replace")
        with self.lock:
            self.mem[rel] = text
        return text

    def exists(self, rel):
        """Whether the repository serves a (binary) file, by a HEAD request; cached."""
        key = "HEAD:" + rel
        with self.lock:
            if key in self.mem:
                return self.mem[key]
        ok = None
        if self._local(rel):
            ok = True
        else:
            mark_ok = os.path.join(self.cache, rel + ".exists")
            mark_no = os.path.join(self.cache, rel + ".404")
            if os.path.exists(mark_ok):
                ok = True
            elif os.path.exists(mark_no) or self.offline:
                ok = False
            else:
                ok = self._head(rel)
                os.makedirs(os.path.dirname(mark_ok), exist_ok=True)
                open(mark_ok if ok else mark_no, "w").close()
        with self.lock:
            self.mem[key] = ok
        return ok

    def _fetch(self, rel):
        url = self.url + "/" + rel
        last = None
        for _ in range(3):
            try:
                with urllib.request.urlopen(url, timeout=60) as r:
                    return r.read()
            except urllib.error.HTTPError as e:
                if e.code in (403, 404, 410):
                    return None
                last = e
            except Exception as e:  # network trouble: retry
                last = e
        raise RuntimeError("cannot fetch %s: %s" % (url, last))

    def _head(self, rel):
        url = self.url + "/" + rel
        last = None
        for _ in range(3):
            try:
                req = urllib.request.Request(url, method="HEAD")
                with urllib.request.urlopen(req, timeout=60):
                    return True
            except urllib.error.HTTPError as e:
                if e.code in (403, 404, 410):
                    return False
                last = e
            except Exception as e:
                last = e
        raise RuntimeError("cannot reach %s: %s" % (url, last))


def gpath(g):
    return g.replace(".", "/")


def rel_file(g, a, v, ext, classifier=None):
    name = "%s-%s%s.%s" % (a, v, "-" + classifier if classifier else "", ext)
    return "%s/%s/%s/%s" % (gpath(g), a, v, name)


# ---------------------------------------------------------------------------------------------
# POM model


def _strip(tag):
    return tag.split("}", 1)[-1]


def _child(el, name):
    for c in el:
        if _strip(c.tag) == name:
            return c
    return None


def _text(el, name):
    c = _child(el, name)
    return c.text.strip() if c is not None and c.text else None


def _deplist(el):
    out = []
    if el is None:
        return out
    for d in el:
        if _strip(d.tag) != "dependency":
            continue
        out.append({
            "g": _text(d, "groupId"), "a": _text(d, "artifactId"), "v": _text(d, "version"),
            "scope": _text(d, "scope"), "type": _text(d, "type"),
            "classifier": _text(d, "classifier"), "optional": _text(d, "optional"),
        })
    return out


class Model:
    pass


class Poms:
    def __init__(self, repo, report):
        self.repo = repo
        self.report = report
        self.models = {}
        self.lock = threading.Lock()
        self.metadata_cache = {}

    # -- raw parsing ---------------------------------------------------------------------------
    def raw(self, g, a, v):
        text = self.repo.get(rel_file(g, a, v, "pom"))
        if text is None:
            return None
        try:
            root = ET.fromstring(text.encode("utf-8"))
        except ET.ParseError:
            # some POMs carry junk before the prolog
            root = ET.fromstring(text[text.find("<project"):].encode("utf-8"))
        r = {"text": text}
        par = _child(root, "parent")
        r["parent"] = None
        if par is not None:
            r["parent"] = (_text(par, "groupId"), _text(par, "artifactId"), _text(par, "version"))
        r["g"] = _text(root, "groupId") or (r["parent"][0] if r["parent"] else g)
        r["a"] = _text(root, "artifactId") or a
        r["v"] = _text(root, "version") or (r["parent"][2] if r["parent"] else v)
        r["packaging"] = _text(root, "packaging")
        props = {}
        pe = _child(root, "properties")
        if pe is not None:
            for p in pe:
                props[_strip(p.tag)] = (p.text or "").strip()
        r["props"] = props
        r["deps"] = _deplist(_child(root, "dependencies"))
        dm = _child(root, "dependencyManagement")
        r["dm"] = _deplist(_child(dm, "dependencies")) if dm is not None else []
        r["relocation"] = None
        dist = _child(root, "distributionManagement")
        if dist is not None:
            rel = _child(dist, "relocation")
            if rel is not None:
                r["relocation"] = (_text(rel, "groupId"), _text(rel, "artifactId"),
                                   _text(rel, "version"))
        return r

    # -- effective model -----------------------------------------------------------------------
    def model(self, g, a, v, depth=0):
        key = (g, a, v)
        with self.lock:
            if key in self.models:
                return self.models[key]
        m = self._build(g, a, v, depth)
        with self.lock:
            self.models[key] = m
        return m

    def _build(self, g, a, v, depth):
        if depth > 30:
            return None
        r = self.raw(g, a, v)
        if r is None:
            return None
        m = Model()
        m.g, m.a, m.v = g, a, v
        m.text = r["text"]
        m.packaging = r["packaging"]
        parent = None
        if r["parent"] and all(r["parent"]):
            parent = self.model(*r["parent"], depth=depth + 1)
            if parent is None:
                self.report.missing_parent.add("%s:%s:%s (parent of %s:%s:%s)"
                                               % (r["parent"] + (g, a, v)))
        props = dict(parent.props) if parent else {}
        props.update(r["props"])
        for k, val in (("project.groupId", r["g"]), ("project.artifactId", r["a"]),
                       ("project.version", r["v"]), ("pom.groupId", r["g"]),
                       ("pom.artifactId", r["a"]), ("pom.version", r["v"]),
                       ("groupId", r["g"]), ("artifactId", r["a"]), ("version", r["v"])):
            props[k] = val
        if r["parent"]:
            props["project.parent.groupId"] = r["parent"][0]
            props["project.parent.version"] = r["parent"][2]
            props["parent.version"] = r["parent"][2]
        m.props = props
        m.relocation = r["relocation"]

        # dependencyManagement: own entries, then the parent's, then imported BOMs
        dm = {}
        imports = []
        for d in r["dm"]:
            d = self._interp(d, props)
            if d["scope"] == "import" and (d["type"] or "jar") == "pom":
                imports.append(d)
                continue
            dm.setdefault((d["g"], d["a"]), d)
        if parent:
            for k, d in parent.dm.items():
                dm.setdefault(k, d)
        for d in imports:
            bom = self._bom(d["g"], d["a"], plain_version(d["v"]), (g, a, v), depth)
            if bom:
                for k, bd in bom.dm.items():
                    dm.setdefault(k, bd)
        m.dm = dm

        # dependencies: inherited from the parent, own ones override
        deps = {}
        if parent:
            for d in parent.rawdeps:
                deps[(d["g"], d["a"], d.get("classifier"))] = d
        for d in r["deps"]:
            deps[(d["g"], d["a"], d.get("classifier"))] = d
        m.rawdeps = list(deps.values())
        m.deps = []
        for d in m.rawdeps:
            d = self._interp(d, props)
            man = dm.get((d["g"], d["a"]))
            if not d["v"] and man:
                d["v"] = man["v"]
            if not d["scope"] and man and man.get("scope"):
                d["scope"] = man["scope"]
            m.deps.append(d)
        return m

    def _bom(self, g, a, v, user, depth):
        mapped = BOM_MAP.get((g, a, v))
        if mapped:
            self.report.bom_standins[(g, a, v)] = (mapped, "%s:%s:%s" % user)
            self.report.bom_mapped.add("%s:%s:%s -> %s (imported by %s:%s:%s)"
                                       % ((g, a, v, mapped) + user))
            v = mapped
        bom = self.model(g, a, v, depth=depth + 1)
        if bom is None:
            served = self.versions(g, a)
            alt = None
            for sv in sorted(served, key=vkey_cmp):
                if vcmp(sv, v) >= 0 and not re.search(r"(?i)alpha|beta|rc", sv):
                    alt = sv
                    break
            if alt is None and served:
                alt = sorted(served, key=vkey_cmp)[-1]
            if alt:
                self.report.bom_standins[(g, a, v)] = (alt, "%s:%s:%s" % user)
                self.report.bom_mapped.add("%s:%s:%s -> %s (automatic, add it to BOM_MAP; "
                                           "imported by %s:%s:%s)" % ((g, a, v, alt) + user))
                bom = self.model(g, a, alt, depth=depth + 1)
            else:
                self.report.missing_bom.add("%s:%s:%s (imported by %s:%s:%s)" % ((g, a, v) + user))
        return bom

    def _interp(self, d, props):
        out = dict(d)
        for k in ("g", "a", "v", "scope", "type", "classifier"):
            if out.get(k):
                out[k] = interpolate(out[k], props)
        return out

    # -- repository metadata -------------------------------------------------------------------
    def versions(self, g, a):
        key = (g, a)
        with self.lock:
            if key in self.metadata_cache:
                return self.metadata_cache[key]
        text = self.repo.get("%s/%s/maven-metadata.xml" % (gpath(g), a))
        vs = re.findall(r"<version>([^<]+)</version>", text or "")
        with self.lock:
            self.metadata_cache[key] = vs
        return vs

    def module(self, g, a, v):
        m = self.model(g, a, v)
        if m is None or "published-with-gradle-metadata" not in m.text:
            return None
        text = self.repo.get(rel_file(g, a, v, "module"))
        if not text:
            return None
        try:
            return json.loads(text)
        except ValueError:
            return None


def vkey_cmp(v):
    return functools.cmp_to_key(vcmp)(v)


def interpolate(s, props):
    for _ in range(10):
        n = re.sub(r"\$\{([^}]+)\}", lambda mm: props.get(mm.group(1), mm.group(0)), s)
        if n == s:
            break
        s = n
    return s


# ---------------------------------------------------------------------------------------------
# the walk


class Report:
    def __init__(self):
        self.missing = {}          # g:a:v -> set of requesters
        self.missing_parent = set()
        self.missing_bom = set()
        self.bom_mapped = set()
        self.bom_standins = {}     # (g, a, missing version) -> (served version, importer)
        self.unresolved_version = set()
        self.substituted = set()   # a version not served, replaced by a served one
        self.replaced = {}         # g:a -> g:a (multiplatform root -> platform module)
        self.skipped = {}          # g:a -> requesters
        self.aligned = set()
        self.overridden = set()    # root wins over a higher version met
        self.notype = set()


class Flattener:
    """Artifacts are keyed by their logical name (group, artifact, classifier): a multiplatform
    root module and its platform module (ui / ui-android) are one artifact.  The platform module
    is put in at the end, at the chosen version."""

    def __init__(self, poms, roots):
        self.poms = poms
        self.roots = roots
        self.report = poms.report
        self.kmp_cache = {}
        self.logical_cache = {}
        self.type_cache = {}
        self.subst_cache = {}

    # -- multiplatform modules -----------------------------------------------------------------
    def _platform_of_module(self, g, a, v):
        mod = self.poms.module(g, a, v)
        if not mod:
            return None
        cands = {}
        for var in mod.get("variants", []):
            at = var.get("available-at")
            attrs = var.get("attributes", {})
            plat = attrs.get("org.jetbrains.kotlin.platform.type")
            usage = attrs.get("org.gradle.usage", "")
            if not at or plat not in ("androidJvm", "jvm"):
                continue
            if "runtime" not in usage and "api" not in usage:
                continue
            if attrs.get("org.gradle.category", "library") != "library":
                continue
            cands.setdefault(plat, (at["group"], at["module"], at["version"]))
        order = ["androidJvm", "jvm"] if g.startswith("androidx") else ["jvm", "androidJvm"]
        for p in order:
            if p in cands:
                return cands[p]
        return None

    def platform(self, g, a, v):
        """(g, a, v) of the artifact to use for a multiplatform root module, else (g, a, v)."""
        key = (g, a, v)
        if key not in self.kmp_cache:
            res = (g, a, v)
            p = self._platform_of_module(g, a, v)
            if p and p[:2] != (g, a):
                self.report.replaced["%s:%s" % (g, a)] = "%s:%s" % p[:2]
                res = self.platform(*p)
            self.kmp_cache[key] = res
        return self.kmp_cache[key]

    def logical(self, g, a, v):
        """(g, a) of the multiplatform root module whose platform module (g, a) is, else (g, a)."""
        key = (g, a)
        if key in self.logical_cache:
            return self.logical_cache[key]
        res = (g, a)
        m = re.match(r"(.+)-(android|jvm)$", a)
        if m:
            base = m.group(1)
            vs = [v] + sorted(self.poms.versions(g, base), key=vkey_cmp, reverse=True)[:1]
            for bv in vs:
                if self.poms.model(g, base, bv) is None:
                    continue
                mod = self.poms.module(g, base, bv)
                targets = {(v2.get("available-at") or {}).get("module")
                           for v2 in (mod or {}).get("variants", [])}
                if a in targets:
                    res = (g, base)
                    break
        self.logical_cache[key] = res
        return res

    def served_version(self, g, a, v, user=None):
        """v if the repository serves g:a:v, else the nearest served version (reported)."""
        key = (g, a, v)
        if key in self.subst_cache:
            return self.subst_cache[key]
        res = v
        if self.poms.model(g, a, v) is None:
            served = sorted(self.poms.versions(g, a), key=vkey_cmp)
            served = [s for s in served if self.poms.model(g, a, s) is not None] if served else []
            if served:
                stable = [s for s in served if not re.search(r"(?i)alpha|beta|rc|snapshot|dev", s)]
                up = [s for s in (stable or served) if vcmp(s, v) >= 0]
                res = up[0] if up else (stable or served)[-1]
                self.report.substituted.add("%s:%s:%s -> %s" % (g, a, v, res))
            else:
                res = None
        self.subst_cache[key] = res
        return res

    # -- artifact type -------------------------------------------------------------------------
    def artifact_type(self, g, a, v, classifier=None):
        key = (g, a, v, classifier)
        if key in self.type_cache:
            return self.type_cache[key]
        m = self.poms.model(g, a, v)
        pk = (m.packaging if m else None) or "jar"
        t = None
        if pk == "aar":
            t = "aar"
        elif pk == "pom":
            t = "pom"
        else:
            mod = self.poms.module(g, a, v)
            if mod and not classifier:
                for var in mod.get("variants", []):
                    for f in var.get("files", []):
                        n = f.get("name", "")
                        if n.endswith(".aar"):
                            t = "aar"
                        elif n.endswith(".jar") and t is None:
                            t = "jar"
                    if t:
                        break
            if t is None:
                if self.poms.repo.exists(rel_file(g, a, v, "jar", classifier)):
                    t = "jar"
                elif self.poms.repo.exists(rel_file(g, a, v, "aar", classifier)):
                    t = "aar"
                else:
                    t = "none"
        self.type_cache[key] = t
        return t

    # -- one pass over the graph -------------------------------------------------------------
    def walk(self, chosen, executor):
        """Walk from the roots using the chosen versions; returns (requested, scopes)."""
        rep = self.report
        rep.missing = {}   # only the last pass counts
        rep.unresolved_version = set()
        rep.skipped = {}
        requested = {}     # logical key -> highest version asked for
        scopes = {}        # logical key -> best scope rank
        parents = {}
        frontier = []
        for r in self.roots:
            k = (r["g"], r["a"], r["classifier"])
            requested[k] = vmax(requested.get(k), r["v"])
            scopes[k] = min(scopes.get(k, 9), SCOPE_RANK[r["scope"]])
            frontier.append(k)
        expanded = set()

        def load(kv):
            k, v = kv
            sv = self.served_version(k[0], k[1], v)
            if sv is None:
                return None
            g, a, pv = self.platform(k[0], k[1], sv) if not k[2] else (k[0], k[1], sv)
            m = self.poms.model(g, a, pv)
            if m is not None:
                # fetch what the dependencies need for their logical names ahead of the loop
                for d in m.deps:
                    if d["g"] and d["a"] and re.search(r"-(android|jvm)$", d["a"]):
                        self.logical(d["g"], d["a"], plain_version(d["v"]) or "")
            return m

        while frontier:
            todo = []
            for k in dict.fromkeys(frontier):
                if (k, scopes[k]) in expanded:
                    continue
                todo.append((k, chosen.get(k) or requested[k]))
            frontier = []
            if not todo:
                break
            models = list(executor.map(load, todo))
            for (k, v), m in zip(todo, models):
                expanded.add((k, scopes[k]))
                if m is None:
                    rep.missing.setdefault("%s:%s:%s" % (k[0], k[1], v), set()).update(
                        parents.get(k, {"(root)"}))
                    continue
                rank = scopes[k]
                for d in m.deps:
                    sc = d.get("scope") or "compile"
                    if sc not in ("compile", "runtime"):
                        continue
                    if (d.get("optional") or "").lower() == "true":
                        continue
                    if not d["g"] or not d["a"]:
                        continue
                    dv = plain_version(d["v"])
                    if dv is None or "${" in dv:
                        rep.unresolved_version.add(
                            "%s:%s:%s (in %s:%s:%s)" % (d["g"], d["a"], d["v"], k[0], k[1], v))
                        continue
                    if (d["g"], d["a"]) in SKIP:
                        rep.skipped.setdefault("%s:%s" % (d["g"], d["a"]), set()).add(
                            "%s:%s:%s" % (k[0], k[1], v))
                        continue
                    cl = d.get("classifier")
                    lg, la = self.logical(d["g"], d["a"], dv) if not cl else (d["g"], d["a"])
                    k2 = (lg, la, cl)
                    requested[k2] = vmax(requested.get(k2), dv)
                    parents.setdefault(k2, set()).add("%s:%s:%s" % (k[0], k[1], v))
                    old = scopes.get(k2, 9)
                    if rank < old:
                        scopes[k2] = rank
                    if (k2, scopes[k2]) not in expanded:
                        frontier.append(k2)
        self.parents = parents
        return requested, scopes

    def why(self, ga):
        """Lines telling which artifacts ask for g:a, up to the roots."""
        g, a = ga.split(":")[:2]
        out, seen = [], set()

        def up(key, depth):
            for p in sorted(self.parents.get(key, ())):
                pg, pa = p.split(":")[:2]
                out.append("  " * depth + "<- " + p)
                pk = (pg, pa, None)
                if pk not in seen and depth < 12:
                    seen.add(pk)
                    up(pk, depth + 1)

        keys = [k for k in self.parents if k[0] == g and k[1] == a] or [(g, a, None)]
        for k in keys:
            out.append("%s:%s%s" % (k[0], k[1], ":" + k[2] if k[2] else ""))
            up(k, 1)
        return out

    def run(self, workers=16):
        pinned = {}
        for r in self.roots:
            pinned[(r["g"], r["a"], r["classifier"])] = r["v"]
        chosen = dict(pinned)
        with concurrent.futures.ThreadPoolExecutor(workers) as ex:
            for it in range(30):
                requested, scopes = self.walk(chosen, ex)
                new = {}
                for k, v in requested.items():
                    if k in pinned:
                        if vcmp(v, pinned[k]) > 0:
                            self.report.overridden.add("%s:%s %s (root) over %s"
                                                       % (k[0], k[1], pinned[k], v))
                        new[k] = pinned[k]
                    else:
                        new[k] = vmax(v, chosen.get(k))
                self.align(new, pinned)
                # a version that is not served gives way to the nearest served one
                for k in new:
                    if k not in pinned:
                        sv = self.served_version(k[0], k[1], new[k])
                        if sv:
                            new[k] = sv
                print("pass %d: %d artifacts" % (it + 1, len(new)), file=sys.stderr)
                if all(chosen.get(k) == v for k, v in new.items()):
                    chosen = new
                    break
                chosen.update(new)
            keys = sorted(requested, key=lambda k: (k[0], k[1], k[2] or ""))
            coords = [self.platform(k[0], k[1], chosen[k]) if not k[2] else (k[0], k[1], chosen[k])
                      for k in keys]
            types = list(ex.map(lambda c: self.artifact_type(c[0][0], c[0][1], c[0][2], c[1]),
                                zip(coords, [k[2] for k in keys])))
        entries = []
        seen = set()
        for k, c, t in zip(keys, coords, types):
            if self.poms.model(*c) is None:
                continue
            if t == "pom":
                continue  # no code: its dependencies are in the list already
            if t == "none":
                self.report.notype.add("%s:%s:%s" % c)
                continue
            if (c[0], c[1], k[2]) in seen:
                continue
            seen.add((c[0], c[1], k[2]))
            scope = {0: "compile", 1: "provided", 2: "test"}[scopes[k]]
            entries.append({"g": c[0], "a": c[1], "v": c[2], "type": t, "classifier": k[2],
                            "scope": scope})
        return entries

    def align(self, new, pinned):
        groups = {}
        for k in new:
            for gid, prefix in ALIGN:
                if k[0] == gid and k[1].startswith(prefix) and not k[2]:
                    groups.setdefault((gid, prefix), []).append(k)
                    break
        for gp, keys in groups.items():
            pins = [pinned[k] for k in keys if k in pinned]
            target = None
            for v in (pins or [new[k] for k in keys]):
                target = vmax(target, v)
            for k in keys:
                if k in pinned or new[k] == target:
                    continue
                if self.poms.model(k[0], k[1], target) is not None:
                    self.report.aligned.add("%s:%s %s -> %s" % (k[0], k[1], new[k], target))
                    new[k] = target


# ---------------------------------------------------------------------------------------------
# input / output


def read_roots(path):
    roots = []
    with open(path) as f:
        for n, line in enumerate(f, 1):
            line = line.split("#", 1)[0].strip()
            if not line:
                continue
            parts = line.split(":")
            if len(parts) < 3:
                sys.exit("%s:%d: want group:artifact:version[:scope[:classifier]]" % (path, n))
            g, a, v = parts[:3]
            scope = parts[3] if len(parts) > 3 and parts[3] else "compile"
            if scope not in SCOPE_RANK:
                sys.exit("%s:%d: scope must be compile, provided or test" % (path, n))
            cl = parts[4] if len(parts) > 4 and parts[4] else None
            roots.append({"g": g, "a": a, "v": v, "scope": scope, "classifier": cl})
    return roots


def render(entries):
    out = []
    order = sorted(entries, key=lambda e: (SCOPE_RANK[e["scope"]], e["g"], e["a"]))
    for e in order:
        out.append("    <dependency>")
        out.append("        <groupId>%s</groupId>" % e["g"])
        out.append("        <artifactId>%s</artifactId>" % e["a"])
        out.append("        <version>%s</version>" % e["v"])
        out.append("        <type>%s</type>" % e["type"])
        if e["classifier"]:
            out.append("        <classifier>%s</classifier>" % e["classifier"])
        if e["scope"] != "compile":
            out.append("        <scope>%s</scope>" % e["scope"])
        out.append("        <exclusions><exclusion><groupId>*</groupId>"
                   "<artifactId>*</artifactId></exclusion></exclusions>")
        out.append("    </dependency>")
    return "\n".join(out) + "\n"


def write_bom_standins(repo_dir, standins):
    for (g, a, v), (mapped, user) in sorted(standins.items()):
        d = os.path.join(repo_dir, gpath(g), a, v)
        os.makedirs(d, exist_ok=True)
        with open(os.path.join(d, "%s-%s.pom" % (a, v)), "w") as f:
            f.write(BOM_STANDIN % {"g": g, "a": a, "v": v, "mapped": mapped, "user": user})


def rewrite_pom(path, xml):
    with open(path) as f:
        text = f.read()
    m = re.search(r"(<!--\s*deps:begin\s*-->[^\n]*\n)(.*?)(^[ \t]*<!--\s*deps:end\s*-->)",
                  text, re.S | re.M)
    if not m:
        sys.exit("%s: no <!-- deps:begin --> ... <!-- deps:end --> markers" % path)
    text = text[:m.start(2)] + xml + text[m.start(3):]
    with open(path, "w") as f:
        f.write(text)


def write_report(path, rep, entries):
    lines = []

    def sect(title, items):
        items = sorted(items)
        lines.append("## %s (%d)" % (title, len(items)))
        lines.extend("  " + i for i in items)
        lines.append("")

    n = {s: sum(1 for e in entries if e["scope"] == s) for s in SCOPE_RANK}
    lines.append("artifacts: %d (compile %d, provided %d, test %d; aar %d, jar %d)" % (
        len(entries), n["compile"], n["provided"], n["test"],
        sum(1 for e in entries if e["type"] == "aar"),
        sum(1 for e in entries if e["type"] == "jar")))
    lines.append("")
    sect("not served (left out)", ["%s  <- %s" % (k, ", ".join(sorted(v)[:3]))
                                   for k, v in rep.missing.items()])
    sect("left out on purpose (SKIP)", ["%s  <- %s" % (k, ", ".join(sorted(v)[:3]))
                                        for k, v in rep.skipped.items()])
    sect("no jar or aar served", rep.notype)
    sect("missing parent POMs", rep.missing_parent)
    sect("missing BOMs", rep.missing_bom)
    sect("BOMs mapped", rep.bom_mapped)
    sect("versions not served, nearest served one taken", rep.substituted)
    sect("versions that could not be worked out", rep.unresolved_version)
    sect("multiplatform modules replaced", ["%s -> %s" % kv for kv in rep.replaced.items()])
    sect("aligned", rep.aligned)
    sect("root versions kept over higher ones met", rep.overridden)
    with open(path, "w") as f:
        f.write("\n".join(lines))


def main():
    ap = argparse.ArgumentParser(description=__doc__.split("\n\n")[0])
    ap.add_argument("--roots", default=os.path.join(HERE, "roots.txt"))
    ap.add_argument("--out", default=os.path.join(HERE, "dependencies.xml"))
    ap.add_argument("--report", default=os.path.join(HERE, "flatten-report.txt"))
    ap.add_argument("--pom", help="rewrite the text between the deps:begin/end markers of FILE")
    ap.add_argument("--repo", default=DEFAULT_REPO)
    ap.add_argument("--bom-repo", default=os.path.join(HERE, "repo"),
                    help="file repository for the stand-ins of BOMs that are not served")
    ap.add_argument("--cache", default=os.path.join(tempfile.gettempdir(), "flatten-deps-cache"))
    ap.add_argument("--m2", default=os.path.expanduser("~/.m2/repository"))
    ap.add_argument("--offline", action="store_true", help="read caches only")
    ap.add_argument("--workers", type=int, default=16)
    ap.add_argument("--why", action="append", default=[], metavar="GROUP:ARTIFACT",
                    help="also print which artifacts ask for GROUP:ARTIFACT")
    args = ap.parse_args()

    report = Report()
    repo = Repo(args.repo, args.cache, args.m2, args.offline)
    poms = Poms(repo, report)
    roots = read_roots(args.roots)
    fl = Flattener(poms, [])
    # a root named by its platform module (ui-test-junit4-android) counts as its logical module
    for r in roots:
        if not r["classifier"]:
            r["g"], r["a"] = fl.logical(r["g"], r["a"], r["v"])
    seen = {}
    for r in roots:
        k = (r["g"], r["a"], r["classifier"])
        if k in seen:
            prev = seen[k]
            prev["scope"] = min(prev["scope"], r["scope"], key=SCOPE_RANK.get)
            continue
        seen[k] = r
    fl.roots = list(seen.values())
    entries = fl.run(args.workers)
    xml = render(entries)
    with open(args.out, "w") as f:
        f.write(xml)
    write_report(args.report, report, entries)
    write_bom_standins(args.bom_repo, report.bom_standins)
    if args.pom:
        rewrite_pom(args.pom, xml)
    print("%d artifacts -> %s (report: %s)" % (len(entries), args.out, args.report),
          file=sys.stderr)
    for ga in args.why:
        print("\n".join(fl.why(ga)))
    if report.missing:
        print("not served: " + ", ".join(sorted(report.missing)), file=sys.stderr)


if __name__ == "__main__":
    main()
