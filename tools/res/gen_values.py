#!/usr/bin/env python3
"""Writes src/main/res/values/*.xml (and the launcher icons) from the committed R.java files and
from the resource references in src/main/java.

- public.xml pins every field of the committed R.java files (com/cytezo/*/R.java) to its number,
  so aapt v1 gives each resource the id the committed code holds.
- Every pinned resource of the types owned here, and every resource of those types that the code
  references without a committed field, is defined here, unless a library (an AAR's R.txt) defines
  it: those are pinned only.
- Text of strings is worked out from the resource name (tools/res/strings.txt holds the ones
  whose wording, placeholders or shape the name alone does not give); placeholders follow the
  format arguments that the code passes.

Run from the repository root:
    python3 tools/res/gen_values.py [--aars DIR ...]
--aars: folders searched (recursively) for library R.txt files or *.aar files. Without it, the
names that libraries define are read from tools/res/library-names.txt, which a run with --aars
rewrites.
"""
import argparse
import collections
import glob
import os
import re
import struct
import sys
import zipfile
import zlib
from xml.sax.saxutils import escape

ROOT = os.path.abspath(os.path.join(os.path.dirname(__file__), '..', '..'))
JAVA = os.path.join(ROOT, 'src', 'main', 'java')
RES = os.path.join(ROOT, 'src', 'main', 'res')
HERE = os.path.dirname(os.path.abspath(__file__))
LIBNAMES = os.path.join(HERE, 'library-names.txt')
STRINGS_TXT = os.path.join(HERE, 'strings.txt')

TYPES = ('anim animator array attr bool color dimen drawable font fraction id integer interpolator '
         'layout menu mipmap navigation plurals raw string style styleable transition xml').split()
APP_PACKAGE = re.compile(r'^(com\.cytezo|com\.rightmovd)(\.|$)')
# Types whose files another part writes (layouts, drawables): pinned here, defined there.
OTHER_OWNER = {'layout', 'drawable'}
# The type ids that the committed R.java files hold. A committed field whose number carries
# another type's id cannot be pinned by aapt (one type, one id): it is left to aapt.
TYPE_IDS = {}

XML_HEAD = '<?xml version="1.0" encoding="utf-8"?>\n'
GENERATED = '<!-- Written by tools/res/gen_values.py; edit the generator or tools/res/strings.txt. -->\n'


# ----------------------------------------------------------------------------------------------
# Committed R.java files
# ----------------------------------------------------------------------------------------------
def read_committed_r():
    """Returns {(type, name): [(package folder, id)]} and {styleable: [attr ids]}."""
    fields = collections.defaultdict(list)
    arrays = {}
    for path in sorted(glob.glob(os.path.join(JAVA, 'com', 'cytezo', '*', 'R.java'))):
        pkg = os.path.basename(os.path.dirname(path))
        cls = None
        for line in open(path, encoding='utf-8'):
            m = re.match(r'\s*public static final class (\w+)', line)
            if m:
                cls = m.group(1)
                continue
            m = re.match(r'\s*public static (?:final )?int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);', line)
            if m and cls:
                fields[(cls, m.group(1))].append((pkg, int(m.group(2), 0)))
                continue
            m = re.match(r'\s*public static (?:final )?int\[\] (\w+)\s*=\s*new int\[\]\s*\{([^}]*)\}', line)
            if m and cls == 'styleable':
                arrays[m.group(1)] = [int(x.strip(), 0) for x in m.group(2).split(',') if x.strip()]
    return fields, arrays


def read_numeric_view_ids():
    """ButterKnife targets that name a view id by its number (@BindView(2131363040)): the id name
    that the class's generated _ViewBinding looks up for that field or method, with the number.
    Returns {(type 'id', name): [(source, id)]}, pinned like a committed R field."""
    found = collections.defaultdict(list)
    for path in glob.glob(os.path.join(JAVA, '**', '*.java'), recursive=True):
        text = open(path, encoding='utf-8').read()
        targets = re.findall(r'@(?:BindView|OnClick)\((\d+)\)\s+(?:public\s+)?[\w<>.]+\s+(\w+)', text)
        binding = path[:-len('.java')] + '_ViewBinding.java'
        if not targets or not os.path.exists(binding):
            continue
        btext = open(binding, encoding='utf-8').read()
        for number, member in targets:
            m = re.search(r"R\.id\.(\w+), \"(?:field|method) '%s'" % member, btext)
            if m:
                found[('id', m.group(1))].append((os.path.relpath(path, JAVA), int(number)))
    return found


def res_name(rtype, field):
    """R field name to resource name: styles use '.' where the field has '_'."""
    return field.replace('_', '.') if rtype == 'style' else field


# ----------------------------------------------------------------------------------------------
# References in the code
# ----------------------------------------------------------------------------------------------
IMPORT_RE = re.compile(r'^import\s+([\w.]+?)\.R(?:\.(\w+))?(?:\.(\w+))?(?:\s+as\s+(\w+))?\s*;?\s*$', re.M)


def strip_comments(text):
    out = []
    for line in text.split('\n'):
        s = line.strip()
        if s.startswith(('*', '//', '/*')):
            out.append('')
        else:
            out.append(line)
    return '\n'.join(out)


def source_files():
    for dp, _, fn in os.walk(JAVA):
        for f in sorted(fn):
            if f.endswith(('.kt', '.java')):
                p = os.path.join(dp, f)
                if re.search(r'/com/cytezo/\w+/R\.java$', p):
                    continue
                yield p


class Ref:
    __slots__ = ('rtype', 'name', 'start', 'end')

    def __init__(self, rtype, name, start, end):
        self.rtype, self.name, self.start, self.end = rtype, name, start, end


def find_refs(text, pkg):
    """Yields (is_app, Ref) for every R reference of the file."""
    aliases = {}   # identifier -> (is_app, fixed type or None)
    members = {}   # bare identifier -> (is_app, type, name)
    for m in IMPORT_RE.finditer(text):
        base, rtype, member, alias = m.groups()
        if rtype and rtype not in TYPES:
            continue
        is_app = bool(APP_PACKAGE.match(base))
        if member:
            members[alias or member] = (is_app, rtype, member)
        elif rtype:
            aliases[alias or rtype] = (is_app, rtype)
        else:
            aliases[alias or 'R'] = (is_app, None)
    if 'R' not in aliases:
        aliases['R'] = (bool(APP_PACKAGE.match(pkg)), None)
    types = '|'.join(TYPES)
    for al, (is_app, rtype) in aliases.items():
        if rtype:
            pat = r'(?<![\w.])' + re.escape(al) + r'\.([A-Za-z_]\w*)'
            for m in re.finditer(pat, text):
                yield is_app, Ref(rtype, m.group(1), m.start(), m.end())
        else:
            pat = r'(?<![\w.])' + re.escape(al) + r'\.(' + types + r')\.([A-Za-z_]\w*)'
            for m in re.finditer(pat, text):
                yield is_app, Ref(m.group(1), m.group(2), m.start(), m.end())
    for m in re.finditer(r'(?<![\w.])((?:[a-z_]\w*\.)+)R\.(' + types + r')\.([A-Za-z_]\w*)', text):
        base = m.group(1)[:-1]
        if base == 'android':
            continue
        yield bool(APP_PACKAGE.match(base)), Ref(m.group(2), m.group(3), m.start(), m.end())
    body_start = 0
    last_import = list(re.finditer(r'^import .*$', text, re.M))
    if last_import:
        body_start = last_import[-1].end()
    for ident, (is_app, rtype, name) in members.items():
        for m in re.finditer(r'(?<![\w.])' + re.escape(ident) + r'(?!\w)', text[body_start:]):
            yield is_app, Ref(rtype, name, body_start + m.start(), body_start + m.end())


def split_args(text, start):
    """Arguments from start up to the ')' that closes the current list."""
    depth = 0
    parts = []
    buf = []
    j = start
    while j < len(text):
        c = text[j]
        if c == '"':
            k = j + 1
            while k < len(text) and text[k] != '"':
                k += 2 if text[k] == '\\' else 1
            buf.append(text[j:k + 1])
            j = k + 1
            continue
        if c in '([{':
            depth += 1
        elif c in ')]}':
            if depth == 0:
                parts.append(''.join(buf).strip())
                return parts
            depth -= 1
        elif c == ',' and depth == 0:
            parts.append(''.join(buf).strip())
            buf = []
            j += 1
            continue
        buf.append(c)
        j += 1
    return parts


FORMAT_CALLS = ('getString', 'stringResource', 'StringResource', 'getQuantityString',
                'pluralStringResource', 'getQuantity')
CALL_RE = re.compile(r'(?<![\w])(?:String\.)?(format|' + '|'.join(FORMAT_CALLS) + r')\s*\(')


def clean_args(args):
    """Drops empty pieces, expands 'formatArgs = arrayOf(..)', stops at a decompiled Compose
    call's composer argument."""
    out = []
    for a in args:
        if not a:
            continue
        m = re.match(r'formatArgs\s*=\s*arrayOf\(', a)
        if m:
            out += [x for x in split_args(a, m.end()) if x]
            continue
        if re.match(r'\$?composer\b', a):
            break
        out.append(a)
    return out


def format_calls(text):
    """Yields (span of the resource argument, format argument list, kind) for every call that
    formats a string or plurals resource. kind: 'string', 'plurals' (count first) or
    'resolver-plurals' (StringResolver.getQuantity, the count is the first format argument)."""
    for m in CALL_RE.finditer(text):
        fn = m.group(1)
        open_at = m.end()
        args = split_args(text, open_at)
        if not args:
            continue
        first = args[0]
        first_start = open_at
        first_end = open_at + len(text[open_at:].split(',', 1)[0]) if len(args) > 1 else find_close(text, open_at - 1)
        if fn == 'format':
            # String.format([Locale, ]getString(R.string.x), args...) / getString(R.string.x).format(args)
            before = text[max(0, m.start() - 1):m.start()]
            if before == '.':
                # receiver: the call that ends right before '.format('
                j = m.start() - 1
                if text[j - 1:j] == ')':
                    depth = 0
                    k = j - 1
                    while k >= 0:
                        if text[k] == ')':
                            depth += 1
                        elif text[k] == '(':
                            depth -= 1
                            if depth == 0:
                                break
                        k -= 1
                    callee = re.search(r'(\w+)\s*$', text[max(0, k - 60):k])
                    if callee and callee.group(1) in ('getString', 'stringResource'):
                        yield (k, j), clean_args(args), 'string'
                continue
            parts = clean_args(args)
            for i, a in enumerate(parts[:2]):
                if re.match(r'(?:[\w.]*\.)?(getString|stringResource)\s*\(', a) or re.match(r'\w+$', a) and i == 0 and len(parts) > 1:
                    pos = text.find(a, open_at)
                    yield (pos, pos + len(a)), parts[i + 1:], 'string'
                    break
            continue
        rest = clean_args(args[1:])
        if any(a.startswith('*') for a in rest):
            rest = ['*']
        if fn in ('getQuantityString', 'pluralStringResource'):
            yield (first_start, first_end), rest[1:], 'plurals'
        elif fn == 'getQuantity':
            yield (first_start, first_end), rest[:1] + rest[1:], 'plurals'
        else:
            yield (first_start, first_end), rest, 'string'


def find_close(text, paren):
    depth = 0
    j = paren
    while j < len(text):
        c = text[j]
        if c == '"':
            k = j + 1
            while k < len(text) and text[k] != '"':
                k += 2 if text[k] == '\\' else 1
            j = k + 1
            continue
        if c in '([{':
            depth += 1
        elif c in ')]}':
            depth -= 1
            if depth == 0:
                return j
        j += 1
    return len(text) - 1


indirect = []


def scan_code():
    """Returns (app uses {(type,name): set(files)}, library uses, format args
    {(type,name): [arg lists]})."""
    uses = collections.defaultdict(set)
    lib_uses = collections.defaultdict(set)
    fmt = collections.defaultdict(list)
    for path in source_files():
        raw = open(path, encoding='utf-8', errors='replace').read()
        text = strip_comments(raw)
        m = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
        pkg = m.group(1) if m else ''
        rel = os.path.relpath(path, JAVA)
        refs = []
        for is_app, ref in find_refs(text, pkg):
            key = (ref.rtype, ref.name)
            if not is_app:
                lib_uses[key].add(rel)
                continue
            uses[key].add(rel)
            if ref.rtype in ('string', 'plurals'):
                refs.append(ref)
        for (a, b), args, kind in format_calls(text):
            inside = [r for r in refs if a <= r.start < b]
            for r in inside:
                fmt[(r.rtype, r.name)].append(args)
            if not inside and args:
                line = text.count('\n', 0, a) + 1
                indirect.append(f'{rel}:{line}: {text[a:b].strip()[:60]} +{len(args)}')
    return uses, lib_uses, fmt


# ----------------------------------------------------------------------------------------------
# Names that libraries define
# ----------------------------------------------------------------------------------------------
def library_names(aar_dirs, wanted):
    names = set()
    if aar_dirs:
        for d in aar_dirs:
            for dp, _, fn in os.walk(d):
                for f in fn:
                    p = os.path.join(dp, f)
                    if f == 'R.txt':
                        names |= read_rtxt(open(p, encoding='utf-8', errors='replace'))
                    elif f.endswith('.aar'):
                        with zipfile.ZipFile(p) as z:
                            if 'R.txt' in z.namelist():
                                names |= read_rtxt(z.read('R.txt').decode('utf-8', 'replace').splitlines())
        keep = sorted(k for k in names if k in wanted)
        with open(LIBNAMES, 'w') as out:
            out.write('# type/name of the pinned or referenced resources that a library defines.\n')
            out.write('# Written by tools/res/gen_values.py --aars; read when it runs without.\n')
            for t, n in keep:
                out.write(f'{t}/{n}\n')
        return set(keep)
    if os.path.exists(LIBNAMES):
        for line in open(LIBNAMES):
            line = line.strip()
            if line and not line.startswith('#'):
                t, n = line.split('/', 1)
                names.add((t, n))
    return names


def read_rtxt(lines):
    out = set()
    for line in lines:
        p = line.split()
        if len(p) >= 3 and p[1] != 'styleable':
            out.add((p[1], p[2]))
    return out


# ----------------------------------------------------------------------------------------------
# Values
# ----------------------------------------------------------------------------------------------
ACRONYMS = {'uk': 'UK', 'pcm': 'pcm', 'epc': 'EPC', 'epcs': 'EPCs', 'faq': 'FAQ', 'faqs': 'FAQs',
            'api': 'API', 'sms': 'SMS', 'url': 'URL', 'id': 'ID', 'ok': 'OK', 'pin': 'PIN',
            'ai': 'AI', 'mip': 'MIP', 'lva': 'local valuation', 'mfa': 'two-step verification',
            'gps': 'GPS', 'pw': 'per week', 'pdf': 'PDF', 'cta': '', 'tv': 'TV', 'vr': 'VR',
            'dob': 'date of birth', 'rightmove': 'Property Search', 'rightmoves': "Property Search's", 'n/a': 'n/a', 'rm': '', 'kanso': '', 'q1': 'Q1', 'q2': 'Q2'}
CONTRACT = {('don', 't'): "don't", ('can', 't'): "can't", ('won', 't'): "won't", ('isn', 't'): "isn't",
            ('didn', 't'): "didn't", ('doesn', 't'): "doesn't", ('aren', 't'): "aren't",
            ('haven', 't'): "haven't", ('couldn', 't'): "couldn't", ('wasn', 't'): "wasn't",
            ('we', 'll'): "we'll", ('you', 'll'): "you'll", ('it', 's'): "it's", ('we', 're'): "we're",
            ('you', 're'): "you're", ('we', 've'): "we've", ('you', 've'): "you've",
            ('let', 's'): "let's", ('that', 's'): "that's", ('there', 's'): "there's",
            ('what', 's'): "what's", ('i', 'm'): "I'm", ('we', 'd'): "we'd", ('you', 'd'): "you'd",
            ('i', 've'): "I've", ('he', 's'): "he's", ('she', 's'): "she's"}
ROLE_SUFFIXES = [('button', 'text'), ('content', 'description'), ('text',), ('title',), ('label',),
                 ('cta',), ('button',), ('heading',), ('header',), ('subtitle',), ('hint',),
                 ('prompt',), ('desc',), ('copy',), ('msg',), ('body',), ('message',), ('new',),
                 ('tag',), ('value',), ('action',), ('category',), ('description',), ('name',)]
FILLER = {'page', 'screen', 'modal', 'dialog', 'widget', 'item', 'section', 'component',
          'toolbar', 'accessibility', 'menu', 'cta', 'snackbar', 'toast'}
SCREEN_WORDS = {'page', 'screen', 'modal', 'dialog', 'widget', 'section', 'toolbar', 'component'}
PREFIX_COUNTS = {}
LEAD_FILLER = {'filter', 'generic', 'compose', 'designsystem', 'kanso', 'rm'}
KEEP_ROLE = {'description', 'message', 'body', 'name', 'value', 'new', 'action', 'tag'}


def words_of(name):
    name = re.sub(r'([a-z0-9])([A-Z])', r'\1_\2', name)
    return [w for w in name.split('_') if w != '']


def humanize(name):
    w = [x.lower() for x in words_of(name)]
    if w[:1] == ['ga'] and len(w) > 1:
        w = w[1:]
    for suf in ROLE_SUFFIXES:
        if len(w) > len(suf) and tuple(w[-len(suf):]) == suf:
            # Role words that are part of the wording ("error message") stay when few words
            # are left.
            if suf[0] in KEEP_ROLE and len(w) - len(suf) < 2:
                break
            w = w[:-len(suf)]
            break
    # A screen prefix ("account_page_...", "contact_support_modal_...") names where a text sits.
    for i, x in enumerate(w[:3]):
        if x in SCREEN_WORDS and len(w) - i - 1 >= 1 and i > 0:
            w = w[i + 1:]
            break
    else:
        # So does a prefix that many names share ("filter_property_type_...").
        for k in range(min(4, len(w) - 1), 1, -1):
            if PREFIX_COUNTS.get(tuple(w[:k]), 0) >= 8 and (len(w) - k >= 2 or k >= 3) \
                    and w[k] not in ('to', 'from', 'with', 'and', 'of', 'for', 'in', 'on', 'or'):
                w = w[k:]
                break
    # Words that name where a text sits rather than what it says.
    lead = [x for x in w[:1] if x not in LEAD_FILLER]
    w = lead + [x for x in w[1:] if x not in FILLER] if len(w) > 1 else w
    out = []
    i = 0
    while i < len(w):
        if i + 1 < len(w) and (w[i], w[i + 1]) in CONTRACT:
            out.append(CONTRACT[(w[i], w[i + 1])])
            i += 2
            continue
        if w[i] == 's' and out:
            out[-1] += "'s"
            i += 1
            continue
        word = ACRONYMS.get(w[i], w[i])
        if word:
            out.append(word)
        i += 1
    if not out:
        out = [x for x in w]
    text = ' '.join(out)
    return text[:1].upper() + text[1:]


def aapt_escape(value):
    v = escape(value)
    v = v.replace("'", "\\'").replace('"', '\\"')
    if v[:1] in ('@', '?'):
        v = '\\' + v
    v = v.replace('\n', '\\n')
    return v


def read_strings_txt():
    """tools/res/strings.txt: 'name = value' lines; a value may use \\n; '#' starts a comment
    line. Plurals: 'plurals/name/one = ...' and 'plurals/name/other = ...'. Arrays:
    'array/name = a | b | c'."""
    out = {}
    if not os.path.exists(STRINGS_TXT):
        return out
    for n, line in enumerate(open(STRINGS_TXT, encoding='utf-8'), 1):
        line = line.rstrip('\n')
        if not line.strip() or line.lstrip().startswith('#'):
            continue
        if ' = ' not in line:
            sys.exit(f'{STRINGS_TXT}:{n}: no " = "')
        k, v = line.split(' = ', 1)
        out[k.strip()] = v.replace('\\n', '\n')
    return out


def placeholders(n):
    return ' '.join(f'%{i}$s' for i in range(1, n + 1))


def count_placeholders(text):
    nums = [int(x) for x in re.findall(r'%(\d+)\$', text)]
    plain = len(re.findall(r'%(?!\d+\$)(?!%)[sdf]', text))
    return max(nums + [0]) + plain


def url_value(name):
    slug = re.sub(r'_?url$', '', name).replace('rightmove', 'property-search').replace('_', '-')
    return f'https://www.example.com/{slug}'


NUMBER_WORDS = {'one': 1, 'two': 2, 'three': 3, 'four': 4, 'five': 5, 'six': 6, 'seven': 7, 'eight': 8,
                'nine': 9, 'ten': 10, 'fifteen': 15, 'twenty': 20, 'thirty': 30, 'forty': 40}


def rule_value(name):
    """Values that follow from the name's own figures (prices, radii, counts)."""
    m = re.match(r'\w*_price_(\d+)(_pcm)?$', name)
    if m:
        return '£{:,}'.format(int(m.group(1))) + (' pcm' if m.group(2) else '')
    m = re.match(r'\w*_radius_(\w+?)_miles?(_shortened)?$', name)
    if m:
        word = m.group(1)
        n = {'quarter': '¼', 'half': '½'}.get(word) or str(NUMBER_WORDS.get(word, word))
        unit = 'mile' if word in ('one', 'quarter', 'half') else 'miles'
        return f'+{n} {unit}' if m.group(2) else f'Within {n} {unit}'
    m = re.match(r'filter_(beds|baths)_(one|two|three|four|five|six|seven|eight|nine|ten)$', name)
    if m:
        return str(NUMBER_WORDS[m.group(2)])
    m = re.match(r'filter_date_sold_last_(\w+)_years$', name)
    if m:
        return f'Last {NUMBER_WORDS[m.group(1)]} years'
    m = re.search(r'step_(\w+)_of_(\w+)$', name)
    if m and m.group(1) in NUMBER_WORDS and m.group(2) in NUMBER_WORDS:
        return f'Step {NUMBER_WORDS[m.group(1)]} of {NUMBER_WORDS[m.group(2)]}'
    m = re.match(r'filter_added_last_(\d+)_(days|hours)$', name)
    if m:
        return f'Last {m.group(1)} {m.group(2)}'
    return None


def string_value(name, override, nargs):
    if override is not None:
        return override
    rule = rule_value(name)
    if rule is not None:
        return rule
    low = name.lower()
    if low.endswith('_url') or low.endswith('_uri') or low.startswith('url_'):
        v = url_value(name)
        if nargs:
            v += '?' + '&'.join(f'p{i}=%{i}$s' for i in range(1, nargs + 1))
        return v
    text = humanize(name)
    if nargs:
        text += ' ' + placeholders(nargs)
    return text


# Colours --------------------------------------------------------------------------------------
def project_palette():
    """Colour values that the project's own Compose theme files hold, by snake_case name."""
    pal = {}
    for rel in ('com/cytezo/ui/theme/ColourRamp.kt', 'com/cytezo/android/kanso/compose/KansoColour.kt',
                'com/cytezo/ui/theme/KansoColour.kt'):
        p = os.path.join(JAVA, rel)
        if not os.path.exists(p):
            continue
        prefix = 'kanso_' if 'Kanso' in rel else ''
        for m in re.finditer(r'val (\w+) = Color\((0[xX][0-9a-fA-F]{8})\)', open(p, encoding='utf-8').read()):
            key = re.sub(r'(?<=[a-z])(?=[A-Z0-9])|(?<=[0-9])(?=[A-Z])', '_', m.group(1)).lower()
            pal.setdefault(prefix + key, '#' + m.group(2)[2:].upper())
    return pal


HUES = [  # word in the name -> colour; first match wins
    ('transparent', '#00000000'), ('white', '#FFFFFF'), ('off_white', '#F4F4F5'), ('black', '#000000'),
    ('berry', '#262637'), ('plum', '#53535F'), ('blueberry', '#000433'), ('ocean', '#107A84'),
    ('teal', '#00DEB6'), ('sky', '#014DEB'), ('blue', '#11828D'), ('red', '#D01406'),
    ('ruby', '#D01406'), ('coral', '#F1691D'), ('green', '#006653'), ('success', '#0C8852'),
    ('forest', '#007054'), ('moss', '#0C8852'), ('yellow', '#F5A512'), ('orange', '#FC8101'),
    ('pale', '#F2F3F4'), ('dark_grey', '#4F5064'), ('light_grey', '#E9E9EB'), ('grey', '#DFDFE1'),
]


def colour_value(name, pal):
    if name in pal:
        return pal[name]
    m = re.match(r'(.*)_with_transparency$', name)
    if m and m.group(1) in pal:
        return '#80' + pal[m.group(1)][3:]
    m = re.match(r'(transparent_)?(.*?)_(\d+)_percent$', name)
    if m:
        base = colour_value(m.group(2), pal)
        alpha = round(int(m.group(3)) * 255 / 100)
        return '#%02X%s' % (alpha, base[-6:])
    low = name
    if re.search(r'(^|_)(text|font|content|fg|foreground)(_|$)', low) and not re.search(
            r'(white|teal|blue|red|green|berry|plum|coral|links|light)', low):
        return '#262637'
    if re.search(r'(^|_)(background|bg|surface)(_|$)', low) and not re.search(
            r'(berry|red|yellow|dark|grey|blue|teal|green)', low):
        return '#FFFFFF'
    for word, value in HUES:
        if re.search(r'(^|_)' + word + r'(_|$)', low):
            return value
    if 'link' in low:
        return '#014DEB'
    if 'divider' in low:
        return '#4F5064' if 'dark' in low else '#DFDFE1'
    if 'accent' in low or 'heart' in low:
        return '#00DEB6' if 'heart' not in low else '#D01406'
    return '#262637'


# Dimensions -----------------------------------------------------------------------------------
def dimen_value(name):
    m = re.match(r'kanso_spacing_?(\d+)(?:_(\d+))?$', name)
    if m:
        units = float(m.group(1) + ('.' + m.group(2) if m.group(2) else ''))
        return '%gdp' % (units * 8)
    table = [
        (r'^kanso_heading3$', '24sp'), (r'^kanso_heading4$', '20sp'), (r'^kanso_heading5$', '18sp'),
        (r'^kanso_heading6$', '16sp'), (r'^kanso_paragraph$', '16sp'), (r'^kanso_small_paragraph$', '14sp'),
        (r'kanso_line_spacing_heading5', '6sp'), (r'kanso_line_spacing_small_paragraph', '4sp'),
        (r'text_size_very_small', '10sp'), (r'text_size_small', '12sp'), (r'text_size_normal_standard', '14sp'),
        (r'text_size_normal', '14sp'), (r'text_size_medium_large', '18sp'), (r'text_size_medium', '16sp'),
        (r'text_size_large', '20sp'), (r'text_size_extra_large', '24sp'), (r'tool_tip_text_size', '12sp'),
        (r'very_small_padding', '4dp'), (r'extra_extra_large_padding', '48dp'), (r'extra_large_padding', '32dp'),
        (r'medium_large_padding', '20dp'), (r'large_padding', '24dp'), (r'small_padding', '8dp'),
        (r'default_padding', '16dp'), (r'card_view_layout_padding', '8dp'), (r'image_placeholder_padding', '24dp'),
        (r'divider_height', '1dp'), (r'dropdown_offset', '4dp'), (r'min_accessible_height', '48dp'),
        (r'touch_target_min', '48dp'), (r'image_carousel_dot_size', '8dp'), (r'image_carousel_dot_view_width', '16dp'),
        (r'large_panel_height', '120dp'), (r'featured_agent_web_view_height_tablet', '360dp'),
        (r'featured_agent_web_view_height', '240dp'), (r'brand_plus_gallery_view_max_height', '240dp'),
        (r'brand_plus_gallery_view_max_width', '360dp'), (r'developer_carousel_list_card_image_width', '280dp'),
        (r'property_carousel_card_image_height', '160dp'), (r'property_gallery_card_image_height', '220dp'),
        (r'property_list_card_image_height', '180dp'), (r'property_search_loading_top_margin', '64dp'),
        (r'sold_by_me_card_content_height', '96dp'), (r'sold_by_me_card_logo_height', '40dp'),
        (r'sold_by_me_card_logo_width', '80dp'), (r'sold_by_me_property_item_height', '120dp'),
    ]
    for pat, v in table:
        if re.search(pat, name):
            return v
    if re.search(r'text|font', name):
        return '14sp'
    if re.search(r'height', name):
        return '48dp'
    if re.search(r'width', name):
        return '120dp'
    return '8dp'


INTEGERS = {
    'enquiry_address_character_limit': 100, 'enquiry_message_character_limit': 1000,
    'generic_email_character_limit': 254, 'generic_name_character_limit': 50,
    'generic_postcode_character_limit': 8, 'telephone_character_limit': 20,
    'modal_transition_duration': 300, 'gms_version': 12451000,
    'password_min_length': 8, 'password_max_length': 64, 'number_of_leads_before_app_rating_prompt': 3,
    'branch_search_chunk_size': 25, 'branch_download_max_size': 100, 'featured_customer_interval_index': 10,
    'first_featured_customer_index': 3, 'property_download_chunk_size': 25,
    'gallery_premium_display_counter_tabs_margin_in_dp': 8, 'local_homepage_scroll_interval': 5000,
    'scroll_listener_visible_threshold': 5, 'property_summary_gallery_offset_in_dp': 16,
    'property_summary_gallery_left_padding_in_dp': 8, 'tablet_result_list_width': 400,
    'smaller_tablet_result_list_width': 320, 'socket_timeout': 30000, 'connection_timeout': 15000,
    'task_manager_reaper_period': 10000, 'task_manager_timeout': 30000, 'kindle_search_bar_size_in_px': 60,
    'local_homepage_width': 640, 'local_homepage_height': 360, 'max_gallery_image_width': 640,
    'single_tap_interval_in_milliseconds': 500, 'map_button_timeout': 3000,
}


# Styles ---------------------------------------------------------------------------------------
# name -> (parent, [(item, value)])
STYLES = {
    'Theme': ('Theme.Material3.DayNight', [
        ('colorPrimary', '@color/kanso_berry'), ('colorPrimaryDark', '@color/kanso_berry'),
        ('colorAccent', '@color/kanso_teal'), ('android:windowBackground', '@color/kanso_background_white')]),
    'AppTheme': ('Theme.Material3.DayNight.NoActionBar', [
        ('colorPrimary', '@color/kanso_berry'), ('colorSecondary', '@color/kanso_teal'),
        ('android:windowBackground', '@color/kanso_background_white')]),
    'Theme.Actionbar': ('Theme', [('windowActionBar', 'true'), ('windowNoTitle', 'false')]),
    'Theme.Actionbar.NoActionbar': ('Theme', [('windowActionBar', 'false'), ('windowNoTitle', 'true')]),
    'Theme.Actionbar.Fullscreen': ('Theme.Actionbar.NoActionbar', [('android:windowFullscreen', 'true')]),
    'Theme.AppBarOverlay': ('ThemeOverlay.MaterialComponents.Dark.ActionBar', []),
    'Theme.DarkWebView': ('Theme.Actionbar', [('android:windowBackground', '@color/kanso_berry')]),
    'Theme.Dialog.Alert': ('Theme.Material3.DayNight.Dialog.Alert', [('colorAccent', '@color/kanso_teal')]),
    'Theme.MIPScreening': ('Theme.Actionbar.NoActionbar', []),
    'Theme.TextField': ('Widget.MaterialComponents.TextInputLayout.OutlinedBox', [
        ('boxStrokeColor', '@color/kanso_berry'), ('hintTextColor', '@color/kanso_plum')]),
    'Theme.TextField.Error': ('Theme.TextField', [('boxStrokeColor', '@color/kanso_red'), ('errorEnabled', 'true')]),
    'Theme.TextField.Error.WithoutText': ('Theme.TextField.Error', [('errorEnabled', 'false')]),
    'Theme.TextField.Hint': ('TextAppearance.MaterialComponents.Caption', [('android:textColor', '@color/kanso_plum')]),
    'Theme.TextField.Label': ('TextAppearance.MaterialComponents.Body2', [('android:textColor', '@color/kanso_berry')]),
    'SplashScreen': ('Theme.Actionbar.NoActionbar', [('android:windowBackground', '@color/kanso_background_white')]),
    'AlertDialogKanso': ('ThemeOverlay.MaterialComponents.MaterialAlertDialog', [('colorPrimary', '@color/kanso_berry')]),
    'AppBottomSheetDialogTheme': ('Theme.MaterialComponents.DayNight.BottomSheetDialog', [
        ('android:windowIsFloating', 'false')]),
    'AppModalStyle': ('Widget.MaterialComponents.BottomSheet.Modal', [
        ('backgroundTint', '@color/kanso_background_white')]),
    'KansoToolbar': ('Widget.MaterialComponents.Toolbar', [
        ('android:background', '@color/kanso_background_white'), ('titleTextColor', '@color/kanso_berry')]),
    'SnackbarStyle': ('Widget.MaterialComponents.Snackbar', [('backgroundTint', '@color/kanso_berry')]),
    'SnackbarButtonStyle': ('Widget.MaterialComponents.Button.TextButton.Snackbar', [
        ('android:textColor', '@color/kanso_teal')]),
    'SnackbarTextViewStyle': ('Widget.MaterialComponents.Snackbar.TextView', [
        ('android:textColor', '@color/kanso_white')]),
    'CircularProgressBarText': ('TextAppearance.AppCompat', [('android:textSize', '@dimen/text_size_small'),
                                                               ('android:textColor', '@color/kanso_berry')]),
    'material_button_unelevated': ('Widget.MaterialComponents.Button.UnelevatedButton', []),
    'primary_button': ('Widget.MaterialComponents.Button.UnelevatedButton', [
        ('backgroundTint', '@color/kanso_teal'), ('android:textColor', '@color/kanso_berry'),
        ('android:minHeight', '@dimen/min_accessible_height')]),
    'tertiary_button': ('Widget.MaterialComponents.Button.TextButton', [
        ('android:textColor', '@color/kanso_text_links')]),
    'border_button': ('Widget.MaterialComponents.Button.OutlinedButton', [
        ('strokeColor', '@color/kanso_berry'), ('android:textColor', '@color/kanso_berry')]),
    'button': ('Widget.AppCompat.Button', []),
    'roboto_button': ('Widget.AppCompat.Button', []),
    'roboto_text_view': ('TextAppearance.AppCompat', []),
    'checkbox': ('Widget.MaterialComponents.CompoundButton.CheckBox', []),
    'toggle_switch': ('Widget.MaterialComponents.CompoundButton.Switch', []),
    'dropdown_spinner': ('Widget.AppCompat.Spinner', []),
    'loading_spinner': ('Widget.AppCompat.ProgressBar', []),
    'moreMenuTextAppearance': ('TextAppearance.AppCompat.Menu', []),
    'rightmove_lozenge': ('Widget.MaterialComponents.Chip.Choice', []),
    'rightmove_lozenge_group': ('Widget.MaterialComponents.ChipGroup', []),
}
TEXT_STYLE_SIZES = [('caption', 'text_size_small'), ('small', 'text_size_small'), ('disclaimer', 'text_size_small'),
                    ('header', 'text_size_large'), ('heading', 'kanso_heading5'), ('title', 'text_size_large'),
                    ('price', 'text_size_large'), ('label', 'text_size_small'), ('qualifier', 'text_size_small')]


def style_def(name):
    if name in STYLES:
        return STYLES[name]
    low = name.lower()
    if re.search(r'(layout|section|panel|card_image|image|frame|row|selection$)', low) and 'text' not in low \
            and 'label' not in low:
        items = []
        if 'image' in low:
            items = [('android:scaleType', 'centerCrop')]
        elif 'panel' in low or 'layout' in low:
            items = [('android:padding', '@dimen/default_padding')]
        return (None, [('android:layout_width', 'match_parent'), ('android:layout_height', 'wrap_content')] + items)
    if re.search(r'button', low):
        return ('Widget.MaterialComponents.Button.TextButton', [])
    size = 'text_size_normal'
    for word, dim in TEXT_STYLE_SIZES:
        if word in low:
            size = dim
            break
    items = [('android:textSize', '@dimen/' + size)]
    items.append(('android:textColor', '@color/kanso_font_red' if 'error' in low else '@color/content_primary'))
    if re.search(r'medium|header|heading|title|price', low) and 'qualifier' not in low:
        items.append(('android:textStyle', 'bold'))
    return ('TextAppearance.AppCompat', items)


# Attributes -----------------------------------------------------------------------------------
ATTR_FORMATS = {
    'LozengeStyle': 'reference', 'active_text': 'string', 'inactive_text': 'string', 'itemIcon': 'reference',
    'form_text_input_layout_label': 'string', 'form_text_input_max_characters': 'integer',
    'is_filters_applied': 'boolean', 'is_finishing_on_back_press': 'boolean',
}
# Styleables that the code reads by index: (name, [(attr, format or None for android:)]), the
# attrs in index order. New attrs are declared in this order, so aapt numbers them in it.
STYLEABLES = [
    ('StatefulNavigationButton', [('active_text', None), ('inactive_text', None), ('itemIcon', None)]),
    ('TextField', [('android:inputType', None), ('android:imeOptions', None),
                   ('form_text_input_layout_label', None), ('form_text_input_max_characters', None)]),
    ('com_cytezo_android_utils_RelativeKeyboardLayout', [('is_finishing_on_back_press', None)]),
    ('com_cytezo_android_utils_view_FiltersAppliedTextView', [('is_filters_applied', None)]),
    # DateSelectorRow.applyAttributes: 0 = initial selection text, 1 = error message.
    ('DateSelectorRow', [('dateSelectorText', 'string'), ('dateSelectorTextError', 'string')]),
    # IconAndTextBoxSelector.applyAttributes: 0 = default icon, 1 = starting icon, 2 = label,
    # 3 = selected icon.
    ('IconAndTextBoxSelector', [('selectorDefaultIcon', 'reference'), ('selectorIcon', 'reference'),
                                ('selectorLabel', 'string'), ('selectorSelectedIcon', 'reference')]),
    # PasswordTextField.applyAttributes: 0 = IME option, 1 = condition list enabled, 2 = label.
    ('PasswordTextField', [('android:imeOptions', None), ('passwordConditionListEnabled', 'boolean'),
                           ('passwordLabel', 'string')]),
]


# ----------------------------------------------------------------------------------------------
# Launcher icon
# ----------------------------------------------------------------------------------------------
def png(size, rgb):
    raw = b''.join(b'\x00' + bytes(rgb) * size for _ in range(size))

    def chunk(kind, data):
        return struct.pack('>I', len(data)) + kind + data + struct.pack('>I', zlib.crc32(kind + data) & 0xffffffff)
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', size, size, 8, 2, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(raw, 9)) + chunk(b'IEND', b''))


# ----------------------------------------------------------------------------------------------
# Main
# ----------------------------------------------------------------------------------------------
def write(path, body):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w', encoding='utf-8') as out:
        out.write(XML_HEAD + GENERATED + '<resources>\n' + body + '</resources>\n')


def layout_ids():
    """Ids that a layout or menu of src/main/res declares with @+id."""
    ids = set()
    for p in glob.glob(os.path.join(RES, '*', '*.xml')):
        folder = os.path.basename(os.path.dirname(p))
        if folder.startswith('values'):
            continue
        ids |= set(re.findall(r'@\+id/(\w+)', open(p, encoding='utf-8', errors='replace').read()))
    return ids


def main():
    ap = argparse.ArgumentParser(description=__doc__, formatter_class=argparse.RawDescriptionHelpFormatter)
    ap.add_argument('--aars', nargs='*', help='folders with AARs or unpacked AARs (their R.txt)')
    ap.add_argument('--report', action='store_true', help='print counts and guesses')
    opts = ap.parse_args()

    fields, arrays = read_committed_r()
    for key, lst in read_numeric_view_ids().items():
        fields[key].extend(lst)
    uses, lib_uses, fmt = scan_code()
    overrides = read_strings_txt()

    # The type id of each type: the one most of its committed fields carry.
    tid = collections.defaultdict(collections.Counter)
    for (t, n), lst in fields.items():
        if t != 'styleable':
            for _, v in lst:
                tid[t][(v >> 16) & 0xff] += 1
    for t, c in tid.items():
        TYPE_IDS[t] = c.most_common(1)[0][0]

    pinned = {}          # (type, name) -> id
    unpinnable = []      # fields whose number carries another type's id
    conflicts = []
    for (t, n), lst in sorted(fields.items()):
        if t == 'styleable':
            continue
        ids = sorted(set(v for _, v in lst))
        if len(ids) > 1:
            conflicts.append((t, n, lst))
            continue
        if (ids[0] >> 16) & 0xff != TYPE_IDS[t]:
            unpinnable.append((t, n, lst))
            continue
        # aapt v1 writes attr as the package's first type (0x01) and stops otherwise ("First type
        # is not attr!"): attrs numbered with another type id, and the type numbered 0x01 in their
        # place, are left to aapt.
        if (t == 'attr') != (TYPE_IDS[t] == 1):
            unpinnable.append((t, n, lst))
            continue
        pinned[(t, n)] = ids[0]
    wanted = set(pinned) | set(uses) | {(t, n) for (t, n) in fields}
    libs = library_names(opts.aars, wanted)

    def lib_defined(t, n):
        return (t, n) in libs

    # public.xml ---------------------------------------------------------------------------
    body = ''
    for (t, n), v in sorted(pinned.items(), key=lambda kv: kv[1]):
        body += f'    <public type="{t}" name="{res_name(t, n)}" id="0x{v:08x}"/>\n'
    write(os.path.join(RES, 'values', 'public.xml'), body)

    # Everything of one type that must be defined here.
    needed = collections.defaultdict(set)
    for (t, n) in list(pinned) + [k[:2] for k in unpinnable] + list(uses):
        if t in OTHER_OWNER or t == 'styleable' or lib_defined(t, n):
            continue
        needed[t].add(n)

    # strings ------------------------------------------------------------------------------
    for n in needed['string'] | needed['plurals']:
        ws = [x.lower() for x in words_of(n)]
        for k in range(1, min(4, len(ws) - 1) + 1):
            PREFIX_COUNTS[tuple(ws[:k])] = PREFIX_COUNTS.get(tuple(ws[:k]), 0) + 1
    guessed = []
    str_body = ''
    for n in sorted(needed['string']):
        calls = fmt.get(('string', n), [])
        spread = any(a == ['*'] for a in calls)
        nargs = max([len(a) for a in calls if a != ['*']] + [0])
        value = string_value(n, overrides.get(n), nargs)
        have = count_placeholders(value)
        if have < nargs:
            value += ' ' + ' '.join(f'%{i}$s' for i in range(have + 1, nargs + 1))
        if (nargs or spread) and n not in overrides:
            guessed.append((n, nargs, spread))
        fmt_attr = ' formatted="false"' if ('%' in value and count_placeholders(value) == 0) else ''
        str_body += f'    <string name="{n}"{fmt_attr}>{aapt_escape(value)}</string>\n'
    write(os.path.join(RES, 'values', 'strings.xml'), str_body)

    # plurals ------------------------------------------------------------------------------
    pl_body = ''
    for n in sorted(needed['plurals']):
        calls = fmt.get(('plurals', n), [])
        nargs = max([len(a) for a in calls if a != ['*']] + [0])
        base = humanize(n)
        one = overrides.get(f'plurals/{n}/one')
        other = overrides.get(f'plurals/{n}/other')
        if one is None:
            one = (f'%1$d {base.lower()}' if nargs else base) + (' ' + ' '.join(f'%{i}$s' for i in range(2, nargs + 1)) if nargs > 1 else '')
            guessed.append(('plurals/' + n, nargs, False))
        if other is None:
            other = one
        pl_body += f'    <plurals name="{n}">\n'
        pl_body += f'        <item quantity="one">{aapt_escape(one)}</item>\n'
        pl_body += f'        <item quantity="other">{aapt_escape(other)}</item>\n'
        pl_body += '    </plurals>\n'
    write(os.path.join(RES, 'values', 'plurals.xml'), pl_body)

    # arrays -------------------------------------------------------------------------------
    ar_body = ''
    for n in sorted(needed['array']):
        items = overrides.get(f'array/{n}')
        if items is None:
            sys.exit(f'array/{n}: no entry in {STRINGS_TXT}')
        ar_body += f'    <string-array name="{n}">\n'
        for it in items.split(' | '):
            ar_body += f'        <item>{aapt_escape(it.strip())}</item>\n'
        ar_body += '    </string-array>\n'
    write(os.path.join(RES, 'values', 'arrays.xml'), ar_body)

    # colours ------------------------------------------------------------------------------
    pal = project_palette()
    co_body = ''
    for n in sorted(needed['color']):
        v = overrides.get(f'color/{n}') or colour_value(n, pal)
        co_body += f'    <color name="{n}">{v}</color>\n'
    write(os.path.join(RES, 'values', 'colors.xml'), co_body)

    # dimens, integers ---------------------------------------------------------------------
    write(os.path.join(RES, 'values', 'dimens.xml'),
          ''.join(f'    <dimen name="{n}">{overrides.get("dimen/" + n) or dimen_value(n)}</dimen>\n'
                  for n in sorted(needed['dimen'])))
    missing_int = [n for n in needed['integer'] if n not in INTEGERS]
    if missing_int:
        sys.exit('integers without a value: ' + ', '.join(sorted(missing_int)))
    write(os.path.join(RES, 'values', 'integers.xml'),
          ''.join(f'    <integer name="{n}">{INTEGERS[n]}</integer>\n' for n in sorted(needed['integer'])))

    # styles -------------------------------------------------------------------------------
    st_body = ''
    for field in sorted(needed['style'], key=lambda f: (res_name('style', f).count('.'), res_name('style', f))):
        name = res_name('style', field)
        parent, items = style_def(name)
        pa = f' parent="{parent}"' if parent is not None else (' parent=""' if '.' in name else '')
        if not items:
            st_body += f'    <style name="{name}"{pa}/>\n'
            continue
        st_body += f'    <style name="{name}"{pa}>\n'
        for k, v in items:
            st_body += f'        <item name="{k}">{v}</item>\n'
        st_body += '    </style>\n'
    write(os.path.join(RES, 'values', 'styles.xml'), st_body)

    # attrs and styleables -----------------------------------------------------------------
    at_body = ''
    declared = set()
    for n in sorted(needed['attr']):
        at_body += f'    <attr name="{n}" format="{ATTR_FORMATS[n]}"/>\n'
        declared.add(n)
    for sname, attrs in STYLEABLES:
        for a, f in attrs:
            if f and a not in declared and not lib_defined('attr', a):
                at_body += f'    <attr name="{a}" format="{f}"/>\n'
                declared.add(a)
    for sname, attrs in STYLEABLES:
        at_body += f'    <declare-styleable name="{sname}">\n'
        for a, _ in attrs:
            at_body += f'        <attr name="{a}"/>\n'
        at_body += '    </declare-styleable>\n'
    used_styleables = {n for (t, n) in uses if t == 'styleable'} | {n for n in arrays}
    known = {s for s, _ in STYLEABLES}
    for s in sorted(used_styleables - known):
        if not any(s.startswith(k + '_') for k in known):
            sys.exit(f'styleable {s}: add it to STYLEABLES')
    write(os.path.join(RES, 'values', 'attrs.xml'), at_body)

    # ids: the pinned ones and those that no layout or menu declares -------------------------
    in_layouts = layout_ids()
    ids = sorted(n for n in needed['id'] if ('id', n) in pinned or n not in in_layouts)
    write(os.path.join(RES, 'values', 'ids.xml'), ''.join(f'    <item type="id" name="{n}"/>\n' for n in ids))

    # launcher icons -----------------------------------------------------------------------
    for folder, size in (('mipmap-mdpi', 48), ('mipmap-hdpi', 72), ('mipmap-xhdpi', 96),
                         ('mipmap-xxhdpi', 144), ('mipmap-xxxhdpi', 192)):
        d = os.path.join(RES, folder)
        os.makedirs(d, exist_ok=True)
        for n in sorted(needed['mipmap']):
            colour = (0x00, 0xDE, 0xB6) if n.endswith('foreground') else (0x26, 0x26, 0x37)
            with open(os.path.join(d, n + '.png'), 'wb') as out:
                out.write(png(size, colour))

    if opts.report:
        print('type ids:', {t: hex(v) for t, v in sorted(TYPE_IDS.items())})
        for t, n, lst in conflicts:
            print('NAME CONFLICT', t, n, [(p, hex(v)) for p, v in lst])
        for t, n, lst in unpinnable:
            print('NOT PINNED', t, n, [(p, hex(v)) for p, v in lst])
        types = sorted(set(t for t, _ in fields) | set(t for t, _ in uses))
        print('%-10s %7s %7s %9s %9s %10s' % ('type', 'pinned', 'pin-lib', 'used-new', 'used-lib', 'defined'))
        for t in types:
            pin = [k for k in pinned if k[0] == t]
            new = [k for k in uses if k[0] == t and k not in fields]
            print('%-10s %7d %7d %9d %9d %10s' % (
                t, len(pin), sum(lib_defined(*k) for k in pin), len(new), sum(lib_defined(*k) for k in new),
                len(needed[t]) if t not in OTHER_OWNER else 'elsewhere'))
        print('ids declared in ids.xml:', len(ids))
        for n, k, spread in guessed:
            print('GUESSED ARGS', n, k, 'spread' if spread else '')
        for line in indirect:
            print('INDIRECT', line)


if __name__ == '__main__':
    main()
