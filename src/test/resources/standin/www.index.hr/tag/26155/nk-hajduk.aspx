<html><body>
<div class="first-news-holder"><a href="/sport/clanak/1"><img src="https://www.index.hr/i/1.jpg"><span class="title">Glavna vijest</span></a></div>
<div class="grid-item"><a href="/sport/clanak/2"><img src="https://www.index.hr/i/2.jpg"><span class="title">Druga vijest</span></a></div>
</body></html>
