#!/usr/bin/env python3
"""Stand-in for the library's server http://library-host.example/: its API, from a data
file, and cover.png for every image. Usage: python3 stubs/server.py PORT DATA; PORT 0 takes a free one; prints it."""
import json, os, sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
DATA = sys.argv[2]
LISTS = {"get_banners.json": "banners", "get_news.json": "news", "get_ebooks.json": "ebooks", "get_videos.json": "videos"}


def answer(name, query, host):
    with open(DATA, encoding="utf-8") as data:
        items = json.load(data)[LISTS[name]]
    orderby = query.get("orderby", [""])[0]
    if "nid" in query:
        items = [item for item in items if item["nid"] == query["nid"][0]]
    if orderby == "recommend":
        items = [item for item in items if item.get("recommend")]
    else:
        bestsellers = orderby == "ib.field_bestsellers_value"
        items.sort(key=lambda item: item["bestsellers" if bestsellers else "created"], reverse=True)
    output = [dict(item, image=f"http://{host}/images/{item['nid']}.png") for item in items]
    return {"result": bool(output), "output": output}


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlsplit(self.path)
        name = url.path.rsplit("/", 1)[-1]
        if url.path.startswith("/images/"):
            kind, body = "image/png", open(os.path.join(HERE, "cover.png"), "rb").read()
        elif url.path.startswith("/silovelibrarydotnet/") and name in LISTS:
            kind, body = "application/json", json.dumps(answer(name, parse_qs(url.query), self.headers["Host"])).encode()
        else:
            return self.send_error(404)
        self.send_response(200)
        self.send_header("Content-Type", kind)
        self.end_headers()
        self.wfile.write(body)


server = ThreadingHTTPServer(("127.0.0.1", int(sys.argv[1])), Handler)
print(server.server_port, flush=True)
server.serve_forever()
