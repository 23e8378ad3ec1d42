/*
 * Keeps one newline-delimited UTF-8 text connection to a server and forwards its events to an
 * Android Handler. The constructor builds a single-threaded event loop and a Bootstrap whose
 * pipeline splits incoming bytes into lines, decodes them and passes each one to ClientHandler.
 * The first start() connects at once; later calls schedule a connect on the same loop after a
 * delay. ClientHandler records the live channel, which sentData writes to, and turns each
 * activation, close and line into a Handler message through sendMessage. stop() sets the stopped
 * flag before closing, so the close and any pending reconnect send no further messages.
 */
package com.galtator.Shopping.NettyI;

import android.os.Handler;
import android.os.Message;

import com.galtator.Shopping.other.Logger;

import java.util.concurrent.TimeUnit;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.LineBasedFrameDecoder;
import io.netty.handler.codec.string.StringDecoder;
import io.netty.handler.codec.string.StringEncoder;
import io.netty.util.CharsetUtil;
import io.netty.util.concurrent.DefaultThreadFactory;

/**
 * 人工客服长连接客户端（Netty）。每条消息为一行 UTF-8 JSON 文本。
 * 事件通过 Handler 通知界面，msg.obj 为 String 或 null：
 * what=1 收到一条消息（obj 为 KFMsgBean 的JSON）；what=203 连接成功；what=205 连接断开；
 * obj="0x99" 连接服务器失败。界面收到 205 / "0x99" 后再次调用 start() 重连。
 */
public class NettyClient {

    private static final String TAG = "NettyClient";
    /** 收到服务端消息 */
    private static final int MSG_RECEIVE = 1;
    /** 连接成功 */
    public static final int MSG_CONNECTED = 203;
    /** 连接断开 */
    public static final int MSG_DISCONNECTED = 205;
    /** 连接失败 */
    private static final int MSG_CONNECT_FAIL = 0x99;
    public static final String CONNECT_FAIL = "0x99";
    /** 重连间隔，避免服务器不可用时不停重连 */
    private static final long RECONNECT_DELAY_SECONDS = 2;
    /**
     * A connect attempt with no answer within 10 seconds fails, and the listener in connect() sees
     * it as a failed future.
     */
    private static final int CONNECT_TIMEOUT_MILLIS = 10000;
    /**
     * The longest accepted line is 1024 * 1024 = 1,048,576 bytes; a longer one makes the decoder
     * raise an error, and ClientHandler.exceptionCaught closes the connection.
     */
    private static final int MAX_LINE_LENGTH = 1024 * 1024;

    private final String ip;
    private final int port;
    private final EventLoopGroup group;
    private final Bootstrap bootstrap;
    private Handler handler;
    /**
     * Set only in channelActive and never cleared, so after a drop it still holds the closed
     * channel until a new connection becomes active.
     */
    private volatile Channel channel;
    /**
     * Tells start() whether the immediate first connect has already happened; every later call is
     * treated as a reconnect.
     */
    private volatile boolean started;
    /**
     * Once true it stays true: start, connect and sendMessage all return early, so a stopped
     * client cannot be started again.
     */
    private volatile boolean stopped;

    public NettyClient(String ip, int port) {
        this.ip = ip;
        this.port = port;
        // One I/O thread serves both the socket and the scheduled reconnects; the daemon flag
        // keeps it from holding the process alive.
        group = new NioEventLoopGroup(1, new DefaultThreadFactory("netty-client", true));
        bootstrap = new Bootstrap()
                .group(group)
                .channel(NioSocketChannel.class)
                .option(ChannelOption.CONNECT_TIMEOUT_MILLIS, CONNECT_TIMEOUT_MILLIS)
                .option(ChannelOption.TCP_NODELAY, true)
                .handler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        // Inbound bytes pass through the line splitter, which drops the newline,
                        // and the UTF-8 decoder before they reach ClientHandler; outbound Strings
                        // pass only the encoder, so sentData adds the newline itself.
                        ch.pipeline()
                                .addLast(new LineBasedFrameDecoder(MAX_LINE_LENGTH))
                                .addLast(new StringDecoder(CharsetUtil.UTF_8))
                                .addLast(new StringEncoder(CharsetUtil.UTF_8))
                                .addLast(new ClientHandler());
                    }
                });
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    /**
     * 连接服务器。第一次立即连接，之后（重连）等待 RECONNECT_DELAY_SECONDS 秒再连。
     */
    public synchronized void start() {
        if (stopped) {
            return;
        }
        if (!started) {
            started = true;
            connect();
        } else {
            // For example, after a 205 message the next start() waits 2 seconds; connect() then
            // checks again whether a channel is up.
            group.schedule(this::connect, RECONNECT_DELAY_SECONDS, TimeUnit.SECONDS);
        }
    }

    private void connect() {
        // Skips the attempt after stop(), or while the channel that last became active is still
        // up.
        if (stopped || (channel != null && channel.isActive())) {
            return;
        }
        // Only failure is handled here; a successful connect is reported by
        // ClientHandler.channelActive.
        bootstrap.connect(ip, port).addListener((ChannelFutureListener) future -> {
            if (!future.isSuccess()) {
                Logger.e(TAG, "连接服务器失败: " + ip + ":" + port + " " + future.cause());
                sendMessage(MSG_CONNECT_FAIL, CONNECT_FAIL);
            }
        });
    }

    /**
     * 发送一条JSON消息（一行）
     */
    public void sentData(String json) {
        // Needs a channel that channelActive has already set; the write returns at once and the
        // encoder turns the line into UTF-8 bytes.
        channel.writeAndFlush(json + "\n");
    }

    /**
     * 断开连接并释放资源，之后不再通知 Handler
     */
    public synchronized void stop() {
        // Set first, so the channelInactive that the close below fires sends no 205 to the
        // Handler.
        stopped = true;
        if (channel != null) {
            channel.close();
        }
        group.shutdownGracefully();
    }

    private void sendMessage(int what, String obj) {
        // Read once into a local, so the null check and the send use the same Handler.
        Handler h = handler;
        if (stopped || h == null) {
            return;
        }
        Message msg = h.obtainMessage(what, obj);
        h.sendMessage(msg);
    }

    private class ClientHandler extends SimpleChannelInboundHandler<String> {

        @Override
        public void channelActive(ChannelHandlerContext ctx) {
            // Runs on the I/O thread; the Handler delivers the message on its own Looper.
            channel = ctx.channel();
            Logger.i(TAG, "连接成功: " + ip + ":" + port);
            sendMessage(MSG_CONNECTED, null);
        }

        @Override
        public void channelInactive(ChannelHandlerContext ctx) {
            Logger.i(TAG, "连接断开");
            sendMessage(MSG_DISCONNECTED, null);
        }

        @Override
        protected void channelRead0(ChannelHandlerContext ctx, String line) {
            sendMessage(MSG_RECEIVE, line);
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            Logger.e(TAG, "连接异常: " + cause);
            // Closing fires channelInactive, so the Handler gets 205 and can call start() again.
            ctx.close();
        }
    }
}
