#!/usr/bin/env python3
"""Stand-in for the app's servers, on this machine: serves the files beside this script (online
parameters, channel list, EPG, logo, streams, the taobao answer), ignoring query strings, and
answers each path listed in redirects.json with a 302 to the path it names there.

usage: python3 stubs/server/serve.py [port]   (default 18080, loopback only)
"""
import functools, http.server, json, os, sys

HERE = os.path.dirname(os.path.abspath(__file__))
with open(os.path.join(HERE, "redirects.json")) as f:
    REDIRECTS = json.load(f)


class Handler(http.server.SimpleHTTPRequestHandler):
    def do_GET(self):
        path = self.path.split("?", 1)[0]
        if path in REDIRECTS:
            self.send_response(302)
            self.send_header("Location", "http://%s:%d%s" % (self.server.server_address + (REDIRECTS[path],)))
            self.send_header("Content-Length", "0")
            self.end_headers()
            return
        super().do_GET()


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 18080
    server = http.server.ThreadingHTTPServer(("127.0.0.1", port), functools.partial(Handler, directory=HERE))
    server.serve_forever()
