# Stand-in for WeChat Pay's unified-order API, standard library only: checks the MD5 sign, answers a new prepay_id.
import hashlib, sys, uuid
import xml.etree.ElementTree as ET
from http.server import BaseHTTPRequestHandler, HTTPServer

KEY = sys.argv[2] if len(sys.argv) > 2 else 'YOUR_MCH_KEY'


def sign(fields):
    text = '&'.join(k + '=' + v for k, v in sorted(fields.items()) if v and k != 'sign')
    return hashlib.md5((text + '&key=' + KEY).encode()).hexdigest().upper()


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        body = self.rfile.read(int(self.headers['Content-Length'])).decode()
        print(body, flush=True)
        got = {e.tag: e.text or '' for e in ET.fromstring(body)}
        reply = {'return_code': 'FAIL', 'return_msg': 'wrong sign'}
        if got.get('sign') == sign(got):
            reply = {k: got.get(k, '') for k in ('appid', 'mch_id', 'trade_type')}
            reply.update(return_code='SUCCESS', result_code='SUCCESS', nonce_str=uuid.uuid4().hex,
                         prepay_id='wx' + uuid.uuid4().hex)
            reply['sign'] = sign(reply)
        self.send_response(200)
        self.end_headers()
        self.wfile.write(('<xml>%s</xml>' % ''.join('<%s>%s</%s>' % (k, v, k) for k, v in reply.items())).encode())


HTTPServer(('localhost', int(sys.argv[1])), Handler).serve_forever()
