// Stands in for the operator's server of the TV app (OTP login, subscription status, channels,
// their streams, EPG, logs, payment QR, Socket.IO pushes). Start: node stubs/server.js  (PORT, default 8080).
// Subscribers live in memory. Billing is a stand-in: a subscriber stays unpaid ("Fresh") until a
// test calls POST /api/test/mark_paid. Every address it hands out is built from the request's Host.
'use strict';
const http = require('node:http');
const dgram = require('node:dgram');
const fs = require('node:fs');
const path = require('node:path');
const crypto = require('node:crypto');
const readline = require('node:readline');
const { Server } = require('socket.io');

const PORT = Number(process.env.PORT) || 8080;
// The passphrase the app hands to AesDecryption.decrypt (LoginActivity.fetchSubscriptionStatus).
const AES_PASSPHRASE = process.env.AES_PASSPHRASE || 'AES_SECRET_KEY_PLACEHOLDER';
const DATA = path.join(__dirname, 'data');
const STATIC = path.join(__dirname, 'static');
const channels = JSON.parse(fs.readFileSync(path.join(DATA, 'channels.json'), 'utf8')).channels;
const programs = JSON.parse(fs.readFileSync(path.join(DATA, 'epg.json'), 'utf8')).programs;

const otps = new Map();        // mobile_number -> OTP string
const subscribers = new Map(); // mobile_number -> subscriber record

const hex = (n) => crypto.randomBytes(n).toString('hex');

// Same layout AesDecryption reads: hex salt (32 bytes), hex IV (16 bytes), Base64 ciphertext;
// key = PBKDF2-HMAC-SHA256(passphrase, salt, 1989 rounds, 32 bytes), AES-256-CBC, PKCS7.
function encrypt(text) {
  const salt = crypto.randomBytes(32);
  const iv = crypto.randomBytes(16);
  const key = crypto.pbkdf2Sync(AES_PASSPHRASE, salt, 1989, 32, 'sha256');
  const c = crypto.createCipheriv('aes-256-cbc', key, iv);
  const body = Buffer.concat([c.update(text, 'utf8'), c.final()]).toString('base64');
  return salt.toString('hex') + iv.toString('hex') + body;
}

function hostOf(req) {
  const host = req.headers.host || `localhost:${PORT}`;
  return { base: `http://${host}`, name: new URL(`http://${host}`).hostname.replace(/^\[|\]$/g, '') };
}

function send(res, code, body) {
  const text = typeof body === 'string' ? body : JSON.stringify(body);
  res.writeHead(code, { 'Content-Type': typeof body === 'string' ? 'text/plain' : 'application/json' });
  res.end(text);
}

function readJson(req) {
  return new Promise((resolve) => {
    let raw = '';
    req.on('data', (d) => { raw += d; });
    req.on('end', () => { try { resolve(JSON.parse(raw || '{}')); } catch { resolve({}); } });
  });
}

function subscriptionJson(sub, h) {
  return {
    status: 'Success', message: 'Login successful', uid: sub.uid,
    subscription_status: sub.status, expiry_date: sub.expiry,
    subscriber_name: `Subscriber ${sub.mobile.slice(-4)}`,
    org_id: sub.org_id, org_name: 'Stand-in Operator', org_status: true,
    menu_landing_type: 'LIVE', category_type: 'GENRE',
    hide_all_channels: false, qr_enabled: true, show_subscribed_channels: false,
    edge_url: h.base, edge_ip: h.name, upstream_ip: h.name, pool_timer: '30',
    socket_upstream: h.base, epg_banner: `${h.base}/logos/banner.png`, dpo_logo: `${h.base}/logos/operator.png`,
    token: sub.token, stb_number: sub.serial_no, mac_address: sub.mac_address,
    subscription_cost: [
      { days: 30, cost_percentage: '100', order: 1 },
      { days: 90, cost_percentage: '95', order: 2 },
    ],
    landing_channel_id: channels[0].channel_id, x_position: 90, y_position: 10, gst: 18,
  };
}

// Streams, all silence: MPEG-1 Layer III frames (32 kbit/s, 48 kHz, mono: 96 bytes or 24 ms each;
// an all-zero side info carries no audio data), which media3's MP3 extractor reads. HLS (type 2) is
// a live playlist of five 1.92 s segments; a progressive stream (other types) is sent over HTTP and
// UDP (type 3) as datagrams to each address handed out, both as they play: 4 frames every 96 ms.
const FRAME = Buffer.concat([Buffer.from([0xff, 0xfb, 0x14, 0xc0]), Buffer.alloc(92)]);
const frames = (n) => Buffer.concat(Array(n).fill(FRAME));
const udp = dgram.createSocket('udp4').on('error', (e) => console.log(`UDP: ${e.message}`));
const udpTargets = new Set();
setInterval(() => udpTargets.forEach((t) => { const u = new URL(t); udp.send(frames(4), Number(u.port), u.hostname); }), 96);

function hlsPlaylist(name) {
  const seq = Math.floor(Date.now() / 1920) - 5;
  const segments = [0, 1, 2, 3, 4].map((i) => `#EXTINF:1.920,\n${name}-${seq + i}.mp3`);
  return ['#EXTM3U', '#EXT-X-TARGETDURATION:2', `#EXT-X-MEDIA-SEQUENCE:${seq}`, ...segments, ''].join('\n');
}

const byToken = (t) => [...subscribers.values()].find((s) => t && s.token === t);
const hhmm = (ms) => new Date(ms).toTimeString().slice(0, 5);

const routes = {
  'POST /api/login': (b) => {
    const mobile = String(b.mobile_number || '');
    if (!/^\d{10}$/.test(mobile)) return [400, { status: 'Failed', message: 'Invalid mobile number' }];
    const otp = String(crypto.randomInt(0, 10000)).padStart(4, '0');
    otps.set(mobile, otp);
    console.log(`OTP for ${mobile}: ${otp}`);
    return [200, { status: 'Success', message: 'OTP sent' }];
  },
  'POST /api/verify_otp': (b, h) => {
    const mobile = String(b.mobile_number || '');
    if (!b.otp || otps.get(mobile) !== String(b.otp)) return [401, { status: 'Failed', message: 'Invalid OTP' }];
    otps.delete(mobile);
    let sub = subscribers.get(mobile);
    if (!sub) {
      sub = { mobile, uid: `sub-${mobile}`, token: hex(16), status: 'Fresh', expiry: '' };
      subscribers.set(mobile, sub);
    }
    Object.assign(sub, { serial_no: b.serial_no || '', mac_address: b.mac_address || '', org_id: String(b.operator_id || '1') });
    console.log(`Signed in ${mobile} (${sub.status})`);
    return [200, subscriptionJson(sub, h)];
  },
  'POST /api/subscription_status': (b) => {
    const sub = subscribers.get(String(b.mobile_number || ''));
    const status = sub && (!b.token || b.token === sub.token) ? sub.status : 'Fresh';
    return [200, encrypt(JSON.stringify({ subscription_status: status }))];
  },
  'POST /api/test/mark_paid': (b) => {
    const sub = subscribers.get(String(b.mobile_number || ''));
    if (!sub) return [404, { status: 'Failed', message: 'Unknown subscriber' }];
    sub.status = 'Active';
    sub.expiry = new Date(Date.now() + 30 * 864e5).toISOString().slice(0, 10);
    console.log(`Marked paid by a test: ${sub.mobile} until ${sub.expiry}`);
    return [200, { status: 'Success', subscription_status: sub.status, expiry_date: sub.expiry }];
  },
  'POST /api/stb_log': (b) => { console.log('STB log:', JSON.stringify(b)); return [200, 'ok']; },
  'POST /api/fingerprint_log': (b) => { console.log('Fingerprint log:', JSON.stringify(b)); return [200, 'ok']; },
  'GET /api/channels': (q, h, req) => {
    if (!byToken(req.headers.token)) return [401, { status: 'Failed', message: 'Invalid token' }];
    const list = channels.map((c) => ({
      ...c,
      media_url: c.media_url.startsWith('/') ? h.base + c.media_url : c.media_url.replace('{host}', h.name),
    }));
    list.filter((c) => c.media_url.startsWith('udp:')).forEach((c) => udpTargets.add(c.media_url));
    return [200, list];
  },
  'GET /api/subscribed_channels': (q, h, req) => {
    const sub = byToken(req.headers.token);
    if (!sub) return [401, { status: 'Failed', message: 'Invalid token' }];
    return [200, {
      uid: `subscribed-${sub.mobile}`, status: sub.status, message: 'Subscribed channels', name: `Subscriber ${sub.mobile.slice(-4)}`,
      expiry_date: sub.expiry, subscribed_channel_ids: channels.filter((c) => c.subscribed !== false).map((c) => c.channel_id),
      landing_channel_id: channels[0].channel_id,
    }];
  },
  'GET /api/epg': (q, h, req) => {
    if (!byToken(req.headers.token)) return [401, { status: 'Failed', message: 'Invalid token' }];
    const now = Date.now();
    const names = Object.fromEntries(channels.map((c) => [c.channel_id, c.channel_name]));
    return [200, programs.filter((p) => !q.get('channel_id') || p.channel_id === q.get('channel_id')).map((p, i) => {
      const start = now + p.start * 6e4, end = now + p.end * 6e4;
      return {
        uid: `epg-${p.channel_id}-${i}`, channel_name: names[p.channel_id] || '', channel_id: p.channel_id,
        start_time_ms: String(start), end_time_ms: String(end), program_name: p.program_name,
        description: p.description, display_time: `${hhmm(start)} - ${hhmm(end)}`,
      };
    })];
  },
  'POST /api/payment_qr': (b, h) => {
    const now = Math.floor(Date.now() / 1000);
    console.log(`Payment QR asked by ${b.mobile_number}: ${b.days} days, ${b.amount} (stays unpaid)`);
    return [200, {
      uid: `qr-${hex(6)}`, created_at: now, name: 'Subscription', usage: 'single_use', type: 'qr',
      image_url: `${h.base}/qr/placeholder.png`, payment_amount: Math.round(Number(b.amount) || 0),
      payments_amount_received: 0, payments_count_received: 0, status: 'active',
      description: `${b.days || 0} days`, close_by: String(now + 900), image_content: '',
      customer_id: String(b.mobile_number || ''), fixed_amount: true, notes: [], tax_invoice: [],
    }];
  },
};

const server = http.createServer(async (req, res) => {
  const url = new URL(req.url, 'http://x');
  const h = hostOf(req);
  if (req.method === 'GET' && /^\/(logos|qr)\/[\w-]+\.png$/.test(url.pathname)) {
    return fs.readFile(path.join(STATIC, url.pathname), (err, buf) => {
      if (err) return send(res, 404, 'not found');
      res.writeHead(200, { 'Content-Type': 'image/png' });
      res.end(buf);
    });
  }
  const media = req.method === 'GET' && /^\/media\/(\w+?)(-\d+)?\.(m3u8|mp3|mp4)$/.exec(url.pathname);
  if (media && media[3] === 'm3u8') return send(res, 200, hlsPlaylist(media[1]));
  if (media) {
    res.writeHead(200, { 'Content-Type': 'audio/mpeg' });
    if (media[2]) return res.end(frames(80));
    const timer = setInterval(() => res.write(frames(4)), 96);
    return res.on('close', () => clearInterval(timer));
  }
  const route = routes[`${req.method} ${url.pathname}`];
  if (!route) return send(res, 404, { status: 'Failed', message: 'Not found' });
  const arg = req.method === 'POST' ? await readJson(req) : url.searchParams;
  const [code, body] = route(arg, h, req);
  send(res, code, body);
});

// Socket.IO at the default path on the same server; the app connects to socket_upstream?serial_no=...
const io = new Server(server);
io.on('connection', (socket) => {
  console.log(`Socket connected: serial_no=${socket.handshake.query.serial_no} (${socket.id})`);
  socket.on('disconnect', () => console.log(`Socket gone: ${socket.id}`));
});

function fingerprint(socket, kind, channel, seconds, text) {
  const now = Date.now(), id = hex(6), h = hostOf({ headers: socket.handshake.headers });
  const ch = channels.find((c) => c.channel_id === channel);
  return {
    uid: id, identifier: id, channel_id: /^all$/i.test(channel) ? 'ALL' : channel, channel_name: ch ? ch.channel_name : 'ALL',
    type: kind, fp_type: 'Overt', forensic: false, location: 'Random', x_position: 50, y_position: 50,
    fp_content: kind === 'image' ? `${h.base}/logos/operator.png` : text || String(socket.handshake.query.serial_no || ''),
    bg_color: '#000000', text_color: '#FFFFFF', duration: '5', frequency: '10',
    start_time: String(now), end_time: String(now + seconds * 1000),
  };
}

function message(kind, text) {
  const id = hex(6);
  return {
    uid: id, identifier: id, type: kind === 'scroll' ? 'SCROLL' : 'FORCED', forced: kind === 'forced',
    message: text, duration: 30, include_fp_over_msg: false, display_time: String(Date.now()),
  };
}

const HELP = `Console commands (pushed to every connected app):
  fp text <channel_id|all> <seconds> [text]   event "fingerprint" (text defaults to the box's serial_no)
  fp image <channel_id|all> <seconds>         event "fingerprint" with an image URL
  msg scroll <text> | msg forced <text>       event "message"
  clients | help`;

readline.createInterface({ input: process.stdin }).on('line', (line) => {
  const [cmd, kind, ...rest] = line.trim().split(/\s+/);
  const sockets = [...io.of('/').sockets.values()];
  if (cmd === 'fp' && (kind === 'text' || kind === 'image') && rest[0] && Number(rest[1]) > 0) {
    sockets.forEach((s) => s.emit('fingerprint', fingerprint(s, kind, rest[0], Number(rest[1]), rest.slice(2).join(' '))));
    console.log(`fingerprint sent to ${sockets.length} client(s)`);
  } else if (cmd === 'msg' && (kind === 'scroll' || kind === 'forced') && rest.length) {
    io.emit('message', message(kind, rest.join(' ')));
    console.log(`message sent to ${sockets.length} client(s)`);
  } else if (cmd === 'clients') {
    sockets.forEach((s) => console.log(`  ${s.id} serial_no=${s.handshake.query.serial_no}`));
  } else if (cmd) {
    console.log(HELP);
  }
});

server.listen(PORT, '127.0.0.1', () => {
  console.log(`Operator server stand-in on http://127.0.0.1:${PORT}/`);
  console.log(HELP);
});
