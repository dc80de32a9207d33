#!/usr/bin/env python3
"""Flatten an Android (AAR) dependency graph into pom.xml, the way Gradle would resolve it.

Why: AndroidX/Material POMs name many AAR dependencies without <type>aar</type> (Maven then
looks for a .jar that does not exist), pin each other with hard ranges like [1.7.6] that Maven
cannot reconcile, and rely on Gradle's "highest version wins" and constraints. Maven's
nearest-wins would mix old and new AndroidX versions.

What: reads the top-level list in pom.xml's "aar-deps input" comment, lets Maven collect the
graph (mvn dependency:tree -Dverbose: POMs only, no jar/aar downloads), picks the highest
version of every group:artifact seen (honouring 'pin' lines and the constraints that Gradle
publishes as <dependencyManagement> in library POMs), repeats until stable, and writes every
artifact of the closure into pom.xml between the BEGIN/END aar-deps markers, with its real
type (aar or jar, from the artifact's own POM packaging) and an exclusion of everything
transitive, so that the build itself resolves exactly that list.

Run it after changing the input list:  python3 aar-deps.py [path/to/pom.xml]
Needs: python3, mvn on PATH. The build (mvn test) does not need this script.
"""
import os
import re
import subprocess
import sys
import tempfile
import xml.etree.ElementTree as ET

POM = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else "pom.xml")
BEGIN = "<!-- BEGIN aar-deps"
END = "<!-- END aar-deps -->"
# Maven 3.8.7's default dependency plugin (2.8) downloads every artifact for :tree; 3.x only reads POMs
DEP_PLUGIN = "org.apache.maven.plugins:maven-dependency-plugin:3.8.1"
SPECIAL = {"exclude": set(), "jar": set(), "aar": set()}
SCOPE_RANK = {"compile": 3, "provided": 2, "runtime": 2, "test": 1, "system": 0}


def vkey(v):
    """Rough Maven ordering: numbers numerically, alpha < beta < rc < release."""
    out = []
    for tok in re.findall(r"\d+|[A-Za-z]+", v):
        if tok.isdigit():
            out.append((2, int(tok), ""))
        else:
            t = tok.lower()
            rank = {"alpha": 0, "a": 0, "beta": 1, "b": 1, "milestone": 1, "m": 1, "rc": 2, "cr": 2}.get(t)
            out.append((0, rank, "") if rank is not None else (1, 0, t))
    out.append((1, 0, ""))
    return out


def pinned(pins, g, a):
    return pins.get((g, a), pins.get((g, "*")))


def vmax(a, b):
    return a if b is None or vkey(a) >= vkey(b) else b


def read_input(pom_text):
    m = re.search(r"<!--\s*aar-deps input(.*?)-->", pom_text, re.S)
    if not m:
        sys.exit("no '<!-- aar-deps input ... -->' comment in " + POM)
    top, pins = [], {}
    for line in m.group(1).splitlines():
        parts = line.split()
        if len(parts) != 2 or parts[0] not in ("compile", "runtime", "test", "pin", "exclude", "jar", "aar"):
            continue
        g, a, v = parts[1].split(":")
        if parts[0] == "pin":
            pins[(g, a)] = v
        elif parts[0] in ("exclude", "jar", "aar"):  # left out / a jar or aar whose POM says otherwise
            SPECIAL[parts[0]].add((g, a))
        else:
            top.append((parts[0], g, a, v))
    return top, pins


def scratch_pom(top, managed):
    deps = "".join(
        f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
        f"<type>pom</type><scope>{s}</scope></dependency>" for s, g, a, v in top)
    mgmt = "".join(
        f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
        f"<type>{t}</type></dependency>"
        for (g, a), v in sorted(managed.items()) for t in ("jar", "aar", "pom"))
    return ("<project><modelVersion>4.0.0</modelVersion><groupId>aar-deps</groupId>"
            "<artifactId>scratch</artifactId><version>1</version><packaging>pom</packaging>"
            f"<dependencyManagement><dependencies>{mgmt}</dependencies></dependencyManagement>"
            f"<dependencies>{deps}</dependencies></project>")


def collect(top, managed, work):
    """(versions seen per GA, winners {GA: (scope, version, {(classifier, type)})}), or (None, error)."""
    with open(os.path.join(work, "pom.xml"), "w") as f:
        f.write(scratch_pom(top, managed))
    out = os.path.join(work, "tree.txt")
    r = subprocess.run(["mvn", "-B", "-q", "-f", os.path.join(work, "pom.xml"), DEP_PLUGIN + ":tree",
                        "-Dverbose", "-DoutputFile=" + out], capture_output=True, text=True)
    if r.returncode != 0:
        return None, r.stdout + r.stderr
    seen, winners = {}, {}
    for line in open(out).read().splitlines()[1:]:
        m = re.match(r"^[|+\\\- ]*(\()?([^ ()]+)", line)
        omitted, coords = m.group(1) is not None, m.group(2).split(":")
        g, a, v, s = coords[0], coords[1], coords[-2], coords[-1]
        classifier = coords[3] if len(coords) == 6 else ""
        seen.setdefault((g, a), set()).add(v)
        if not omitted:
            old = winners.get((g, a))
            sc = s if old is None or SCOPE_RANK[s] > SCOPE_RANK[old[0]] else old[0]
            classifiers = (old[2] if old else set()) | {(classifier, coords[2])}
            winners[(g, a)] = (sc, vmax(v, old[1] if old else None), classifiers)
    return (seen, winners), None


def repo_dir():
    r = subprocess.run(["mvn", "-B", "-q", "-Dstyle.color=never", "help:evaluate",
                        "-Dexpression=settings.localRepository", "-DforceStdout"],
                       capture_output=True, text=True, cwd=os.path.dirname(POM))
    return re.sub(r"\x1b\[[0-9;]*m", "", r.stdout).strip().splitlines()[-1]


def pom_of(repo, g, a, v):
    p = os.path.join(repo, *g.split("."), a, v, f"{a}-{v}.pom")
    if not os.path.exists(p):
        subprocess.run(["mvn", "-B", "-q", DEP_PLUGIN + ":get", f"-Dartifact={g}:{a}:{v}:pom",
                        "-Dtransitive=false"], capture_output=True)
    if not os.path.exists(p):
        sys.exit(f"aar-deps: {g}:{a}:{v} has no POM in the registry: pin its group (pin {g}:*:VERSION) "
                 "to a version served for all the group's modules")
    text = open(p, encoding="utf-8").read()
    return ET.fromstring(re.sub(r'\sxmlns="[^"]+"', "", text, count=1))


def main():
    text = open(POM, encoding="utf-8").read()
    top, pins = read_input(text)
    repo = repo_dir()
    managed = {ga: v for ga, v in pins.items() if ga[1] != "*"}
    for _ in range(15):
        with tempfile.TemporaryDirectory() as work:
            res, err = collect(top, managed, work)
        if res is None:  # hard-range conflicts: pin each GA named in the error at its highest version
            found = re.findall(r"([\w.\-]+):([\w.\-]+):(?:jar|aar|pom):\[?([\w.\-]+)(?:,[\w.\-]+)?\]?", err)
            bumped = False
            for g, a, v in found:
                if pinned(pins, g, a):
                    v = pinned(pins, g, a)
                if vmax(v, managed.get((g, a))) != managed.get((g, a)):
                    managed[(g, a)], bumped = vmax(v, managed.get((g, a))), True
            if not bumped:
                sys.exit(err)
            continue
        seen, winners = res
        want = {}
        for ga, vs in seen.items():
            best = None
            for v in vs:
                best = vmax(v, best)
            want[ga] = pinned(pins, *ga) or best
        # constraints Gradle publishes as <dependencyManagement> in the selected POMs
        for (g, a), v in list(want.items()):
            if (g, a) not in winners:
                continue
            dm = pom_of(repo, g, a, v).find("dependencyManagement/dependencies")
            for d in (dm if dm is not None else []):
                cg, ca, cv = (d.findtext(x) for x in ("groupId", "artifactId", "version"))
                if d.findtext("scope") == "import" or (cg, ca) not in want or not cv or "$" in cv:
                    continue
                cv = cv.strip("[]").split(",")[0]
                if not pinned(pins, cg, ca):
                    want[(cg, ca)] = vmax(cv, want[(cg, ca)])
        if all(managed.get(ga) == v for ga, v in want.items()):
            break
        managed.update(want)
    else:
        sys.exit("no fixpoint after 15 rounds")

    rows = []
    for (g, a), (scope, _, classifiers) in sorted(winners.items(), key=lambda kv: (-SCOPE_RANK[kv[1][0]], kv[0])):
        v = managed[(g, a)]
        if (g, a) in SPECIAL["exclude"] or (g, "*") in SPECIAL["exclude"]:
            continue
        packaging = "jar" if (g, a) in SPECIAL["jar"] else "aar" if (g, a) in SPECIAL["aar"] else (pom_of(repo, g, a, v).findtext("packaging") or "jar").strip()
        # one main artifact (whatever type the POMs named it with) plus any classified ones
        entries = {(c, t if c else "") for c, t in classifiers}
        for classifier, declared_type in sorted(entries):
            if classifier:  # e.g. natives: keep the type and classifier the POMs asked for
                t = declared_type
            elif packaging == "pom":
                continue  # no artifact of its own; its dependencies are listed themselves
            else:
                t = "aar" if packaging == "aar" else "jar"
            rows.append(
                f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                + (f"<type>{t}</type>" if t != "jar" else "")
                + (f"<classifier>{classifier}</classifier>" if classifier else "")
                + (f"<scope>{scope}</scope>" if scope != "compile" else "")
                + "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion>"
                  "</exclusions></dependency>")
    i, j = text.index(BEGIN), text.index(END)
    i = text.index("-->", i) + 3
    text = text[:i] + "\n" + "\n".join(rows) + "\n    " + text[j:]
    open(POM, "w", encoding="utf-8").write(text)
    print(f"aar-deps: wrote {len(rows)} dependencies "
          f"({sum('<type>aar' in r for r in rows)} aar) into {POM}")


if __name__ == "__main__":
    main()
