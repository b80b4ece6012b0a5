/*
 * Displays a PDF named MyFile.pdf from the public Downloads folder in a PDFView. On API 23 and
 * later the file is opened only if read access to external storage is already granted. Otherwise
 * the permission is requested, and onRequestPermissionsResult recreates the activity once it is
 * granted, so onCreate runs again and takes the loading path. Below API 23 the file is opened
 * directly, and a missing file shows a toast instead of a document.
 */
package sigma.com.bloodcomponentutilization;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import org.json.JSONArray;
import org.json.JSONObject;

public class Activitypdf extends AppCompatActivity {
    PDFView pdfView;
    Integer pageNumber = 0;
    private static JSONObject jasonObject;
    private static JSONArray jsonArray;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activitypdf);

        pdfView = (PDFView)findViewById(R.id.pdfView);
        FileInputStream fileInputStream = null;
        // Set only after the stream opens; a FileNotFoundException leaves it false and leads to
        // the toast.
        boolean havefile = false;
        if(Build.VERSION.SDK_INT >= 23){
            if(ContextCompat.checkSelfPermission(Activitypdf.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED){
                try {
                    fileInputStream = new FileInputStream(
                            new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/MyFile.pdf")
                    );
                    havefile = true;
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                if(havefile){
                    pdfView.fromStream(fileInputStream).load();
                }else {
                    Toast.makeText(Activitypdf.this, "No file Found", Toast.LENGTH_LONG).show();
                }
            }else{
                // Request code 1 must match the check in onRequestPermissionsResult; if the user
                // refuses, nothing further happens and the viewer stays empty.
                ActivityCompat.requestPermissions(Activitypdf.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            }
        }else {
            // Before API 23 storage permission is granted at install time, so no runtime check is
            // needed.
            try {
                fileInputStream = new FileInputStream(
                        new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/MyFile.pdf")
                );
                havefile = true;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            if(havefile){
                pdfView.fromStream(fileInputStream).load();
            }else {
                Toast.makeText(Activitypdf.this, "No file Found", Toast.LENGTH_LONG).show();
            }
        }


    }

    /** Once storage is granted, the screen starts over and loads the document. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            recreate();
        }
    }




}
