# Stand-in for the app's backend, for running and testing the app on this machine.
# It serves every call the app makes (getBaseUrl.php, init, wall, wall-post, conversation,
# send-message, login, logout, reset-password, exception, log-user-click) and the files under
# files/, on 127.0.0.1 only. Posts, messages, sessions and reports are kept in memory.
# Usage: python3 stubs/server/server.py [--port N] [--config FILE]   (--port 0 picks a free port)
import argparse
import base64
import json
import os
import re
import secrets
import signal
import sys
import threading
import time
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, unquote, urlparse

HERE = os.path.dirname(os.path.abspath(__file__))
FILES = os.path.join(HERE, "files")
TYPES = {".png": "image/png", ".jpg": "image/jpeg", ".wav": "audio/wav", ".html": "text/html; charset=utf-8"}
PAGE_SIZE = 10
WALLS = ("12", "14")  # feature_id of the wall and the private wall

lock = threading.Lock()
base = ""
data = {}
users = []
sessions = {}       # access_token -> user
reset_tokens = {}   # reset_token -> user
posts = {}          # app_feature_id -> [question], oldest first
chats = {}          # question_id -> [message], oldest first
uploads = {}        # file name -> (bytes, content type)
reports = []        # exception and log-user-click reports
next_id = {"question": 0, "conversation": 0, "upload": 0}
GUEST = {"user_id": "0", "name": "Guest", "email": "", "phone_no": "", "profile_picture": "{base}files/profile0.png"}


def out(line):
    print(line, flush=True)


def merge(into, extra):
    for key, value in extra.items():
        if isinstance(value, dict) and isinstance(into.get(key), dict):
            merge(into[key], value)
        else:
            into[key] = value
    return into


def load_config(path):
    with open(path, encoding="utf-8") as f:
        loaded = json.load(f)
    parent = loaded.pop("extends", None)
    if parent:
        return merge(load_config(os.path.join(os.path.dirname(path), parent)), loaded)
    return loaded


def url(text):
    return text.replace("{base}", base)


def new_id(kind):
    next_id[kind] += 1
    return str(next_id[kind])


def feature(app_feature_id):
    for f in data["app"]["features_json"]:
        if f["app_feature_id"] == app_feature_id:
            return f
    return None


def location_name(f, location_id):
    for key in ("elements_json", "communication_details_json"):
        for loc in f.get(key, {}).get("locations", []):
            if loc.get("location_id") == location_id:
                return loc.get("name", "")
    return ""


def user_by_id(user_id):
    return next((u for u in users if u["user_id"] == user_id), None)


def add_post(f, user, location_id, message, image, added):
    q = {"question_id": new_id("question"), "app_id": data["app"]["app_id"], "user_id": user["user_id"],
         "location_id": location_id, "message": message, "image": image, "status": "1",
         "added_date": str(added), "modified_date": str(added), "name": user["name"], "email": user["email"],
         "phone_no": user["phone_no"], "location_name": location_name(f, location_id),
         "profile_picture": user["profile_picture"]}
    posts.setdefault(f["app_feature_id"], []).append(q)
    chats[q["question_id"]] = []
    return q


def add_message(question_id, user, message, added):
    m = {"conversation_id": new_id("conversation"), "question_id": question_id, "message": message,
         "status": "1", "added_date": str(added)}
    if user:
        m.update(user_id=user["user_id"], name=user["name"], email=user["email"], phone_no=user["phone_no"],
                 profile_picture=user["profile_picture"])
    else:
        m["app_id"] = data["app"]["app_id"]
    chats[question_id].append(m)


def seed():
    now = int(time.time())
    for app_feature_id, seeds in data.get("posts", {}).items():
        f = feature(app_feature_id)
        for s in sorted(seeds, key=lambda s: -s["ago"]):
            q = add_post(f, user_by_id(s["user_id"]), s["location_id"], s["message"], s["image"], now - s["ago"])
            for i, c in enumerate(s.get("chat", [])):
                add_message(q["question_id"], None if c.get("app") else user_by_id(c["user_id"]),
                            c["message"], now - s["ago"] + 60 * (i + 1))


def question_json(q):
    shown = {k: v for k, v in q.items() if k != "image"}
    shown["images"] = [{"url": url(q["image"])}] if q["image"] else []
    shown["profile_picture"] = url(q["profile_picture"])
    return shown


def session(p):
    return sessions.get(p.get("access_token", ""))


def find_question(question_id):
    for qs in posts.values():
        for q in qs:
            if q["question_id"] == question_id:
                return q
    return None


def fail(message):
    return {"error": "1", "message": message}


def get_base_url(p):
    if p.get("app_id") != data["app"]["app_id"]:
        return {"error": 1, "message": "Unknown app."}
    return {"error": 0, "url": base}


def init(p):
    return {"error": 0, "app": json.loads(url(json.dumps(data["app"])))}


def wall(p):
    f = feature(p.get("app_feature_id", ""))
    if f is None or f["feature_id"] not in WALLS:
        return fail("No posts found.")
    qs = sorted(posts.get(f["app_feature_id"], []), key=lambda q: -int(q["question_id"]))
    if p.get("question_id"):
        qs = [q for q in qs if q["question_id"] == p["question_id"]]
        if not qs:
            return fail("No posts found.")
    elif p.get("pull"):
        qs = [q for q in qs if int(q["question_id"]) > int(p["pull"])]
    else:
        if p.get("scroll"):
            qs = [q for q in qs if int(q["question_id"]) < int(p["scroll"])]
        qs = qs[:PAGE_SIZE]
    return {"error": "0", "message": "", "questions": [question_json(q) for q in qs]}


def wall_post(p):
    f = feature(p.get("app_feature_id", ""))
    if f is None or f["feature_id"] not in WALLS:
        return fail("Unknown wall.")
    user = session(p)
    if user is None and f["feature_id"] == WALLS[1]:
        return fail("Please login first.")
    message = p.get("message", "").strip()
    if not message:
        return fail("Please enter your message.")
    image = ""
    if p.get("image"):
        raw = base64.b64decode(p["image"])
        kind = ".png" if raw.startswith(b"\x89PNG") else ".jpg" if raw.startswith(b"\xff\xd8") else None
        if kind is None:
            return fail("Please attach a JPEG or PNG image.")
        name = new_id("upload") + kind
        uploads[name] = (raw, TYPES[kind])
        image = "{base}files/uploads/" + name
    add_post(f, user or GUEST, p.get("location_id", ""), message, image, int(time.time()))
    return {"error": "0", "message": "Your post has been submitted."}


def conversation(p):
    if find_question(p.get("question_id", "")) is None:
        return fail("No posts found.")
    return {"error": "0", "message": "", "conversations": [dict(m, profile_picture=url(m["profile_picture"]))
                                                          if "profile_picture" in m else m
                                                          for m in chats[p["question_id"]]]}


def send_message(p):
    user = session(p)
    if user is None:
        return fail("Please login first.")
    if find_question(p.get("question_id", "")) is None:
        return fail("No posts found.")
    message = p.get("message", "").strip()
    if not message:
        return fail("Please enter your message.")
    add_message(p["question_id"], user, message, int(time.time()))
    return {"error": "0", "message": "Message sent."}


def login(p):
    email = p.get("email", "").strip().lower()
    user = next((u for u in users if u["email"].lower() == email and u["password"] == p.get("password")), None)
    if user is None:
        return fail("Invalid email or password.")
    token = secrets.token_hex(16)
    sessions[token] = user
    return {"error": "0", "message": "Login successful.", "user_id": user["user_id"], "name": user["name"],
            "email": user["email"], "access_token": token}


def logout(p):
    if sessions.pop(p.get("access_token", ""), None) is None:
        return fail("Invalid session.")
    return {"error": "0", "message": "Logged out."}


def reset_password(p):
    if not p.get("new_password"):
        return fail("Please enter a password.")
    user = reset_tokens.pop(p.get("reset_token", ""), None)
    if user is None:
        return fail("Invalid or expired link.")
    user["password"] = p["new_password"]
    return {"error": "0", "message": "Your password has been reset."}


def exception(p):
    reports.append(dict(p, report="exception"))
    cause = (p.get("cause_of_error", "").splitlines() or [""])[0]
    out("exception: %s %s %s" % (p.get("app_id", ""), p.get("type", ""), cause))
    return {"error": "0", "message": "Saved."}


def log_user_click(p):
    reports.append(dict(p, report="log-user-click"))
    out("log-user-click: page=%s action=%s label=%s" % (p.get("page", ""), p.get("action", ""), p.get("label", "")))
    return {"error": "0", "message": "Saved."}


CALLS = {"getBaseUrl.php": get_base_url, "init": init, "wall": wall, "wall-post": wall_post,
         "conversation": conversation, "send-message": send_message, "login": login, "logout": logout,
         "reset-password": reset_password, "exception": exception, "log-user-click": log_user_click}


class Handler(BaseHTTPRequestHandler):
    def log_message(self, *args):
        pass

    def send(self, status, body, content_type, headers=()):
        self.send_response(status)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(body)))
        for name, value in headers:
            self.send_header(name, value)
        self.end_headers()
        self.wfile.write(body)

    def handle_any(self):
        parsed = urlparse(self.path)
        path = unquote(parsed.path).lstrip("/")
        length = int(self.headers.get("Content-Length") or 0)
        body = self.rfile.read(length).decode("utf-8") if length else ""
        params = {k: v[0] for k, v in parse_qs(parsed.query, keep_blank_values=True).items()}
        params.update({k: v[0] for k, v in parse_qs(body, keep_blank_values=True).items()})
        if path.startswith("files/"):
            return self.send_file(path[len("files/"):])
        call = CALLS.get(path)
        if call is None:
            reply, status = fail("Not found."), 404
        else:
            try:
                with lock:
                    reply, status = call(params), 200
            except (ValueError, KeyError) as e:
                reply, status = fail("Bad request: %s" % e), 400
        self.send(status, json.dumps(reply).encode("utf-8"), "application/json; charset=utf-8")

    def send_file(self, name):
        if name.startswith("uploads/") and name[len("uploads/"):] in uploads:
            content, content_type = uploads[name[len("uploads/"):]]
        else:
            file = os.path.normpath(os.path.join(FILES, name))
            if not file.startswith(FILES + os.sep) or not os.path.isfile(file):
                return self.send(404, b"Not found.", "text/plain")
            with open(file, "rb") as f:
                content = f.read()
            content_type = TYPES.get(os.path.splitext(file)[1], "application/octet-stream")
        match = re.fullmatch(r"bytes=(\d*)-(\d*)", self.headers.get("Range", "").strip())
        if match and (match.group(1) or match.group(2)):
            size = len(content)
            if match.group(1):
                start, end = int(match.group(1)), min(int(match.group(2) or size - 1), size - 1)
            else:
                start, end = max(size - int(match.group(2)), 0), size - 1
            if start >= size or start > end:
                return self.send(416, b"", content_type, [("Content-Range", "bytes */%d" % size)])
            return self.send(206, content[start:end + 1], content_type,
                             [("Content-Range", "bytes %d-%d/%d" % (start, end, size)), ("Accept-Ranges", "bytes")])
        self.send(200, content, content_type, [("Accept-Ranges", "bytes")])

    do_GET = do_POST = do_PUT = handle_any


def stop(signum, frame):
    raise KeyboardInterrupt


def main():
    global base, data, users
    parser = argparse.ArgumentParser(description="Stand-in for the app's backend on 127.0.0.1.")
    parser.add_argument("--port", type=int, default=8089)
    parser.add_argument("--config", default=os.path.join(HERE, "data", "config.json"))
    args = parser.parse_args()
    data = load_config(args.config)
    users = data.get("users", [])
    seed()
    signal.signal(signal.SIGTERM, stop)
    signal.signal(signal.SIGINT, stop)
    server = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    base = "http://127.0.0.1:%d/" % server.server_address[1]
    try:
        out("listening on " + base)
        for user in users:
            token = secrets.token_hex(8)
            reset_tokens[token] = user
            out("reset-token %s %s" % (user["email"], token))
        server.serve_forever()
    except KeyboardInterrupt:
        pass
    finally:
        server.server_close()


if __name__ == "__main__":
    main()
