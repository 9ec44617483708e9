#!/usr/bin/env python3
"""Stand-in for the outside servers the school back end reaches, for running and testing on this machine.

It is not the real middle platform, WeChat or SMS gateway: one small HTTP server on 127.0.0.1
(port 18080, or STUB_PORT) that keeps everything in memory and answers in the shapes the
back end reads:
  middle platform user centre  POST /ucenter/login, /ucenter/register,
                               POST /ucenter/{uid}/bind/wechat, /ucenter/{uid}/logout
  middle platform orders/auth  POST /order, GET /auth/find
  WeChat                       GET /sns/jscode2session, GET /cgi-bin/token,
                               POST /wxa/getwxacodeunlimit
  SMS gateway                  POST /sms/send?mobile=&text=, GET /sms/send?mobile= (texts kept for that mobile)
Middle platform answers are {"success", "code", "message", "data"}.
WeChat takes the appid and secret in WX_APPID and WX_SECRET (defaults as in application.yml).
"""
import hashlib, itertools, json, os, struct, threading, time, uuid, zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

APPID = os.environ.get("WX_APPID", "wx-school-appid")
SECRET = os.environ.get("WX_SECRET", "wx-school-secret")
DAY_MS = 24 * 3600 * 1000

lock = threading.Lock()
users = {}       # uid -> {"eid", "token", "entries": set()}
entries = {}     # entry (openid, device code) -> uid
orders = {}      # order id -> order body
auths = {}       # (uid, gid) -> end time in epoch ms
tokens = set()   # WeChat access tokens handed out
sms = {}         # mobile -> [text, ...]
eids = itertools.count(10000001)


def blank_png(width):
    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data))
    rows = b"".join(b"\x00" + b"\xff" * width for _ in range(width))
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", width, width, 8, 0, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(rows)) + chunk(b"IEND", b""))


def ok(data):
    return {"success": True, "code": 200, "message": "ok", "data": data}


def fail(message):
    return {"success": False, "code": 500, "message": message, "data": None}


def login(body):
    uid = entries.get(body.get("entry"))
    if uid is None:
        return ok([])
    user = users[uid]
    return ok([{"uid": uid, "eid": user["eid"], "token": user["token"]}])


def register(body):
    entry = body.get("entry")
    if not entry:
        return fail("entry is empty")
    if entry in entries:
        return fail("entry is registered")
    uid = uuid.uuid4().hex
    eid = str(next(eids))
    users[uid] = {"eid": eid, "token": uuid.uuid4().hex, "entries": {entry}}
    entries[entry] = uid
    return ok({"uid": uid, "eid": eid})


def bind_wechat(uid, body):
    user = users.get(uid)
    if user is None or user["token"] != body.get("token"):
        return fail("token is invalid")
    user["entries"].add(body.get("text"))
    entries[body.get("text")] = uid
    return ok({"uid": uid, "eid": user["eid"]})


def logout(uid):
    user = users.pop(uid, None)
    if user is None:
        return fail("user not found")
    for entry in user["entries"]:
        entries.pop(entry, None)
    return ok(None)


def create_order(body):
    order_id = uuid.uuid4().hex
    orders[order_id] = body
    if body.get("status") == "2" and str(body.get("insertAuth")) == "true":
        now = int(time.time() * 1000)
        for auth in body.get("authList") or []:
            key = (auth.get("uid"), auth.get("gid") or auth.get("pid"))
            start = max(now, auths.get(key, 0))
            auths[key] = start + int(auth.get("addDays") or 0) * DAY_MS
    return ok({"id": order_id})


def find_auth(query):
    end = auths.get((query.get("uid"), query.get("gid")))
    if end is None or end < time.time() * 1000:
        return ok([])
    return ok([{"uid": query.get("uid"), "gid": query.get("gid"), "endTime": end}])


class Handler(BaseHTTPRequestHandler):
    def answer(self, payload, content_type="application/json"):
        data = payload if isinstance(payload, bytes) else json.dumps(payload, ensure_ascii=False).encode()
        self.send_response(200)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def read_body(self):
        if self.headers.get("Transfer-Encoding", "").lower() != "chunked":
            return self.rfile.read(int(self.headers.get("Content-Length") or 0))
        raw = b""
        while True:
            size = int(self.rfile.readline().split(b";")[0], 16)
            raw += self.rfile.read(size)
            self.rfile.readline()
            if size == 0:
                return raw

    def route(self, method):
        url = urlparse(self.path)
        query = {k: v[0] for k, v in parse_qs(url.query).items()}
        raw = self.read_body()
        body = json.loads(raw) if raw.strip().startswith(b"{") else {}
        parts = url.path.strip("/").split("/")
        with lock:
            if method == "POST" and url.path == "/ucenter/login":
                return self.answer(login(body))
            if method == "POST" and url.path == "/ucenter/register":
                return self.answer(register(body))
            if method == "POST" and len(parts) == 4 and parts[0] == "ucenter" and parts[2:] == ["bind", "wechat"]:
                return self.answer(bind_wechat(parts[1], body))
            if method == "POST" and len(parts) == 3 and parts[0] == "ucenter" and parts[2] == "logout":
                return self.answer(logout(parts[1]))
            if method == "POST" and url.path == "/order":
                return self.answer(create_order(body))
            if method == "GET" and url.path == "/auth/find":
                return self.answer(find_auth(query))
            if method == "GET" and url.path == "/sns/jscode2session":
                if query.get("appid") != APPID or query.get("secret") != SECRET:
                    return self.answer({"errcode": 40125, "errmsg": "invalid appsecret"})
                digest = hashlib.sha1(query.get("js_code", "").encode()).hexdigest()
                return self.answer({"openid": "o" + digest[:27], "unionid": "u" + digest[-27:], "session_key": digest[:24]})
            if method == "GET" and url.path == "/cgi-bin/token":
                if query.get("appid") != APPID or query.get("secret") != SECRET:
                    return self.answer({"errcode": 40125, "errmsg": "invalid appsecret"})
                token = uuid.uuid4().hex
                tokens.add(token)
                return self.answer({"access_token": token, "expires_in": 7200})
            if method == "POST" and url.path == "/wxa/getwxacodeunlimit":
                if query.get("access_token") not in tokens:
                    return self.answer({"errcode": 40001, "errmsg": "invalid credential, access_token is invalid"})
                return self.answer(blank_png(int(body.get("width") or 430)), "image/png")
            if url.path == "/sms/send" and query.get("mobile"):
                if method == "POST":
                    sms.setdefault(query["mobile"], []).append(query.get("text", ""))
                    return self.answer(b"OK", "text/plain")
                return self.answer(sms.get(query["mobile"], []))
        self.send_error(404)

    def do_GET(self):
        self.route("GET")

    def do_POST(self):
        self.route("POST")

    def log_message(self, fmt, *args):
        pass


if __name__ == "__main__":
    ThreadingHTTPServer(("127.0.0.1", int(os.environ.get("STUB_PORT", "18080"))), Handler).serve_forever()
