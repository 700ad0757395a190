// Stand-in for buihha's Mp3Recorder (not served by any registry): records what Android's
// AudioRecord delivers into the given file as raw little-endian PCM (no MP3 encoding).
package com.buihha.audiorecorder;

import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class Mp3Recorder {

    public interface OnRecordListener {
        void onStart();

        void onStop();

        /**
         * 录音过程中回调（录音线程），volume 为当前这段声音的音量（分贝）
         */
        void onRecording(int sampleRate, double volume);
    }

    private final int sampleRate;
    private final int channelConfig;
    private final PCMFormat audioFormat;

    private OnRecordListener onRecordListener;

    private volatile boolean isRecording = false;

    /**
     * @param sampleRate    采样率，如 16000
     * @param channelConfig 声道配置（AudioFormat.CHANNEL_IN_*，如 16 = 单声道）
     * @param audioFormat   采样格式
     */
    public Mp3Recorder(int sampleRate, int channelConfig, PCMFormat audioFormat) {
        this.sampleRate = sampleRate;
        this.channelConfig = channelConfig;
        this.audioFormat = audioFormat;
    }

    public void setOnRecordListener(OnRecordListener listener) {
        this.onRecordListener = listener;
    }

    /**
     * 开始录音，写入 dirPath/fileName；已经在录音时不做任何事
     */
    public void startRecording(String dirPath, String fileName) throws IOException {
        if (isRecording) {
            return;
        }
        File dir = new File(dirPath);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dirPath);
        }
        final OutputStream output = new BufferedOutputStream(new FileOutputStream(new File(dir, fileName)));

        int minBufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat.getAudioFormat());
        if (minBufferSize <= 0) {
            output.close();
            throw new IOException("unsupported recording parameters");
        }
        final AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, channelConfig,
                audioFormat.getAudioFormat(), minBufferSize);
        if (record.getState() != AudioRecord.STATE_INITIALIZED) {
            record.release();
            output.close();
            throw new IOException("AudioRecord could not be initialized");
        }
        record.startRecording();
        isRecording = true;

        new Thread("Mp3Recorder") {
            @Override
            public void run() {
                if (onRecordListener != null) {
                    onRecordListener.onStart();
                }
                short[] buffer = new short[minBufferSize / audioFormat.getBytesPerFrame()];
                byte[] bytes = new byte[buffer.length * 2];
                int channels = Math.max(1, Integer.bitCount(channelConfig));
                long startNanos = System.nanoTime();
                long samplesRead = 0;
                try {
                    while (isRecording) {
                        int read = record.read(buffer, 0, buffer.length);
                        if (read < 0) {
                            // AudioRecord.ERROR_*: the recording cannot go on
                            isRecording = false;
                            break;
                        }
                        if (read == 0) {
                            // nothing delivered yet; wait a little instead of spinning
                            Thread.sleep(10);
                            continue;
                        }
                        double sum = 0;
                        for (int i = 0; i < read; i++) {
                            short sample = buffer[i];
                            bytes[i * 2] = (byte) (sample & 0xff);
                            bytes[i * 2 + 1] = (byte) ((sample >> 8) & 0xff);
                            sum += sample * sample;
                        }
                        output.write(bytes, 0, read * 2);
                        if (onRecordListener != null) {
                            double mean = sum / read;
                            double volume = mean > 1 ? 10 * Math.log10(mean) : 0;
                            onRecordListener.onRecording(sampleRate, volume);
                        }
                        // On a device read() blocks until the sound is there; a source that
                        // delivers faster than real time is paced to the sample rate.
                        samplesRead += read;
                        long aheadMs = samplesRead * 1000 / ((long) sampleRate * channels)
                                - (System.nanoTime() - startNanos) / 1000000;
                        if (aheadMs > 0) {
                            Thread.sleep(aheadMs);
                        }
                    }
                } catch (IOException | InterruptedException e) {
                    e.printStackTrace();
                    isRecording = false;
                } finally {
                    try {
                        record.stop();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                    record.release();
                    try {
                        output.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (onRecordListener != null) {
                    onRecordListener.onStop();
                }
            }
        }.start();
    }

    /**
     * 停止录音；文件写完后在录音线程回调 onStop。没有在录音时不做任何事
     */
    public void stopRecording() {
        if (!isRecording) {
            return;
        }
        isRecording = false;
    }
}
